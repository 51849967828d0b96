package text

/**
 * Hidden-string helper: appends the text it is given to [builder] and returns the whole.
 */
object TextJoiner {
    @JvmStatic
    fun appendDecoded(key: Int, text: String, builder: StringBuilder): String = builder.append(text).toString()
}
