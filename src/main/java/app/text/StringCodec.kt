package app.text

/**
 * Hidden-string helper. The strings at the call sites are blanked, so it appends the text it is given to the
 * builder and hands back the whole.
 */
object StringCodec {
    @JvmStatic
    fun build(builder: StringBuilder, key: Int, step: Int, text: String): String = builder.append(text).toString()
}
