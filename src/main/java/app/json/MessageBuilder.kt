package app.json

/**
 * Hidden-string helper: appends the text it is given and then [value] to [builder], and returns the whole.
 */
object MessageBuilder {
    @JvmStatic
    fun appendDecoded(key: Int, step: Int, text: String, value: String?, builder: StringBuilder): String =
        builder.append(text).append(value).toString()
}
