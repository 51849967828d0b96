package app.download

/** Lower-case hex digits, by nibble value. */
object HexChars {
    @JvmField
    val DIGITS: CharArray = "0123456789abcdef".toCharArray()
}
