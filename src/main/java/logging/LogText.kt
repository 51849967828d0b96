package logging

/**
 * Hidden-string helper: appends the text it is given and then the detail to the builder and returns the message.
 */
object LogText {
    @JvmStatic
    fun compose(key: Int, step: Int, text: String, detail: String, builder: StringBuilder): String =
        builder.append(text).append(detail).toString()
}
