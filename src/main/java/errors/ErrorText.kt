package errors

/**
 * Hidden-string helper: appends the text it is given and then the value to the builder and returns the message.
 */
object ErrorText {
    @JvmStatic
    fun compose(key: Int, step: Int, value: Int, text: String, builder: StringBuilder): String =
        builder.append(text).append(value).toString()
}
