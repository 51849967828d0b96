package app.fs

/** An immutable run of bytes read from or written to a [BufferedSource]. */
class RequestMessage(internal val data: ByteArray) : Comparable<RequestMessage> {
    val size: Int
        get() = data.size

    fun size(): Int = data.size

    fun getByte(index: Int): Byte = data[index]

    /** True when the [byteCount] bytes from [offset] are the first [byteCount] bytes of [other]. */
    fun rangeEquals(offset: Int, other: RequestMessage, byteCount: Int): Boolean {
        if (offset < 0 || byteCount < 0 || offset + byteCount > data.size || byteCount > other.data.size) return false
        for (i in 0 until byteCount) {
            if (data[offset + i] != other.data[i]) return false
        }
        return true
    }

    fun indexOf(other: RequestMessage, fromIndex: Int = 0): Int {
        for (i in maxOf(fromIndex, 0)..data.size - other.data.size) {
            if (rangeEquals(i, other, other.data.size)) return i
        }
        return -1
    }

    fun lastIndexOf(other: RequestMessage): Int {
        for (i in data.size - other.data.size downTo 0) {
            if (rangeEquals(i, other, other.data.size)) return i
        }
        return -1
    }

    fun startsWith(prefix: RequestMessage): Boolean = rangeEquals(0, prefix, prefix.data.size)

    fun substring(startIndex: Int = 0, endIndex: Int = data.size): RequestMessage {
        require(startIndex in 0..endIndex && endIndex <= data.size)
        return if (startIndex == 0 && endIndex == data.size) this else RequestMessage(data.copyOfRange(startIndex, endIndex))
    }

    /** Compares the bytes as unsigned values, the shorter run first when one starts the other. */
    override fun compareTo(other: RequestMessage): Int {
        for (i in 0 until minOf(data.size, other.data.size)) {
            val a = data[i].toInt() and 0xff
            val b = other.data[i].toInt() and 0xff
            if (a != b) return if (a < b) -1 else 1
        }
        return data.size.compareTo(other.data.size)
    }

    fun toByteArray(): ByteArray = data.copyOf()

    fun utf8(): String = String(data, Charsets.UTF_8)

    override fun equals(other: Any?): Boolean = other is RequestMessage && data.contentEquals(other.data)

    override fun hashCode(): Int = data.contentHashCode()

    companion object {
        @JvmField
        val EMPTY = RequestMessage(ByteArray(0))
    }
}
