package app.text

/** Hidden-string helper: appends the text it is given to the builder and hands back the whole. */
object MessageFormatter {
    @JvmStatic
    fun build(builder: StringBuilder, key: Int, step: Int, text: String): String = builder.append(text).toString()
}
