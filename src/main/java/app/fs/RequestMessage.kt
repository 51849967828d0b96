package app.fs

/** An immutable run of bytes read from or written to a [BufferedSource]. */
class RequestMessage(internal val data: ByteArray) {
    val size: Int
        get() = data.size

    fun toByteArray(): ByteArray = data.copyOf()

    fun utf8(): String = String(data, Charsets.UTF_8)

    override fun equals(other: Any?): Boolean = other is RequestMessage && data.contentEquals(other.data)

    override fun hashCode(): Int = data.contentHashCode()

    companion object {
        @JvmField
        val EMPTY = RequestMessage(ByteArray(0))
    }
}
