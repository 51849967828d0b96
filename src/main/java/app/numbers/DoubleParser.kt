package app.numbers

/** Reads a number from the first `length` characters of a text; Double.MIN_VALUE when they are no number. */
object DoubleParser {
    @JvmStatic
    fun parse(length: Int, text: String): Double {
        if (length <= 0 || length > text.length) {
            return Double.MIN_VALUE
        }
        return text.substring(0, length).trim().toDoubleOrNull() ?: Double.MIN_VALUE
    }
}
