package app.text

/**
 * Hidden-string helper: appends the text it is given and the value to the builder and returns the whole message.
 */
object TextBuilder {
    @JvmStatic
    fun build(key: Int, step: Int, text: String, value: String?, builder: StringBuilder): String =
        builder.append(text).append(value).toString()

    @JvmStatic
    fun buildMessage(key: Int, step: Int, value: Int, text: String, builder: StringBuilder): String =
        builder.append(text).append(value).toString()
}
