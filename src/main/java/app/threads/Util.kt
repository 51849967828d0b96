package app.threads

/** Small text helpers of the network code. */
object Util {
    /** The value of a hexadecimal digit, or -1 when the char is none. */
    @JvmStatic
    fun parseHexDigit(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }
}
