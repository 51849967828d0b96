package app.text

/** Hidden-string helper: appends the text it is given (and a value) to the builder and returns the whole. */
object TextJoiner {
    @JvmStatic
    fun appendAndBuild(key: Int, text: String, builder: StringBuilder): String = builder.append(text).toString()

    @JvmStatic
    fun join(key: Int, step: Int, text: String, value: Any?, builder: StringBuilder): String =
        builder.append(text).append(value).toString()
}
