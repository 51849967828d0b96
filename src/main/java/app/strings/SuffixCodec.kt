package app.strings

/** Hidden-string helper: appends the hidden text and then [value] to the builder and hands back the whole. */
object SuffixCodec {
    @JvmStatic
    fun decodeInto(key: Int, step: Int, text: String, value: String, builder: StringBuilder): String =
        builder.append(text).append(value).toString()
}
