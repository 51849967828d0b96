package app.format

/**
 * Hidden-string helper: appends the text it is given to the builder and returns the whole message.
 */
object BuilderFinisher {
    @JvmStatic
    fun finish(builder: StringBuilder, key: Int, step: Int, text: String): String = builder.append(text).toString()
}
