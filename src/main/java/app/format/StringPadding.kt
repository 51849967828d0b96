package app.format

/** Pads text on the right, with spaces, to a fixed length (the length of a cache key). */
object StringPadding {

    @JvmStatic
    fun padRight(length: Int, text: String): String = text.padEnd(length)
}
