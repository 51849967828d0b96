package text

/** The UTF-8 text of the first [size] bytes of [bytes]. */
class ByteText private constructor(private val size: Int, private val bytes: ByteArray) {

    override fun toString(): String = String(bytes, 0, size, Charsets.UTF_8)

    companion object {
        @JvmStatic
        fun of(size: Int, bytes: ByteArray): ByteText = ByteText(size, bytes)
    }
}
