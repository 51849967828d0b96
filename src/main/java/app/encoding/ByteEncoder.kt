package app.encoding

/** Writes bytes as text: lower-case hexadecimal, two digits a byte. */
object ByteEncoder {
    @JvmStatic
    fun encode(bytes: ByteArray): String {
        val builder = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            builder.append(Character.forDigit((b.toInt() shr 4) and 0xF, 16))
            builder.append(Character.forDigit(b.toInt() and 0xF, 16))
        }
        return builder.toString()
    }
}
