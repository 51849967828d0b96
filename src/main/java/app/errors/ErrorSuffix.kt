package app.errors

/** Hidden-string helper: appends the text it is given to [builder] and returns the whole message. */
object ErrorSuffix {
    @JvmStatic
    fun finishMessage(key: Int, text: String, builder: StringBuilder): String = builder.append(text).toString()
}
