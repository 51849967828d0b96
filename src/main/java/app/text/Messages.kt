package app.text

/** Hidden-string helper: appends the text it is given and a value to the builder and returns the whole. */
object Messages {
    @JvmStatic
    fun concat(builder: StringBuilder, text: String, value: Any?): String = builder.append(text).append(value).toString()
}
