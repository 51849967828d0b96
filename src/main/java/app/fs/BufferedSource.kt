package app.fs

import java.io.EOFException
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * Bytes held in a list of [Segment]s, read from the head and written at the tail. Built with a [ByteSource],
 * it reads ahead from that source whenever a read needs more bytes than it holds.
 */
class BufferedSource() : BufferedByteSource {
    @JvmField var head: Segment? = null

    @JvmField var size: Long = 0L

    private var upstream: ByteSource? = null

    private var closed = false

    constructor(source: ByteSource) : this() {
        upstream = source
    }

    override fun getBuffer(): BufferedSource = this

    override fun request(byteCount: Long): Boolean {
        require(byteCount >= 0L)
        val source = upstream ?: return size >= byteCount
        check(!closed)
        while (size < byteCount) {
            if (source.read(this, Segment.SIZE.toLong()) == -1L) return false
        }
        return true
    }

    override fun require(byteCount: Long) {
        if (!request(byteCount)) throw EOFException()
    }

    override fun read(sink: BufferedSource, byteCount: Long): Long {
        require(byteCount >= 0L)
        if (size == 0L && !request(1L)) return -1L
        val count = minOf(byteCount, size)
        sink.write(readByteArray(count), 0, count.toInt())
        return count
    }

    override fun read(sink: ByteBuffer): Int {
        if (size == 0L && !request(1L)) return -1
        val segment = head!!
        val count = minOf(sink.remaining(), segment.limit - segment.pos)
        sink.put(segment.data, segment.pos, count)
        consumed(segment, count)
        return count
    }

    override fun readByte(): Byte {
        require(1L)
        val segment = head!!
        val value = segment.data[segment.pos]
        consumed(segment, 1)
        return value
    }

    override fun readShort(): Short {
        val high = readByte().toInt() and 0xff
        val low = readByte().toInt() and 0xff
        return ((high shl 8) or low).toShort()
    }

    override fun readShortLe(): Short {
        val low = readByte().toInt() and 0xff
        val high = readByte().toInt() and 0xff
        return ((high shl 8) or low).toShort()
    }

    override fun readInt(): Int {
        require(4L)
        var value = 0
        repeat(4) { value = (value shl 8) or (readByte().toInt() and 0xff) }
        return value
    }

    override fun readIntLe(): Int = Integer.reverseBytes(readInt())

    override fun readLong(): Long {
        require(8L)
        return (readInt().toLong() shl 32) or (readInt().toLong() and 0xffffffffL)
    }

    override fun readByteArray(): ByteArray {
        while (request(size + 1L)) {
            // reads the source to its end
        }
        return readByteArray(size)
    }

    fun readByteArray(byteCount: Long): ByteArray {
        require(byteCount)
        val result = ByteArray(byteCount.toInt())
        var offset = 0
        while (offset < result.size) {
            val segment = head!!
            val count = minOf(result.size - offset, segment.limit - segment.pos)
            System.arraycopy(segment.data, segment.pos, result, offset, count)
            offset += count
            consumed(segment, count)
        }
        return result
    }

    override fun readByteString(byteCount: Long): RequestMessage = RequestMessage(readByteArray(byteCount))

    override fun readUtf8(): String = String(readByteArray(), Charsets.UTF_8)

    override fun readUtf8(byteCount: Long): String = String(readByteArray(byteCount), Charsets.UTF_8)

    override fun readAll(sink: BufferedSource): Long {
        val bytes = readByteArray()
        sink.write(bytes, 0, bytes.size)
        return bytes.size.toLong()
    }

    override fun skip(byteCount: Long) {
        var remaining = byteCount
        while (remaining > 0L) {
            if (size == 0L && !request(1L)) throw EOFException()
            val segment = head!!
            val count = minOf(remaining, (segment.limit - segment.pos).toLong()).toInt()
            consumed(segment, count)
            remaining -= count
        }
    }

    /** Consumes the first of [options] that the source starts with and returns its index, or -1. */
    override fun select(options: JobController): Int {
        options.byteStrings.forEachIndexed { index, option ->
            if (request(option.size.toLong()) && startsWith(option)) {
                skip(option.size.toLong())
                return index
            }
        }
        return -1
    }

    override fun inputStream(): InputStream = object : InputStream() {
        override fun read(): Int = if (request(1L)) readByte().toInt() and 0xff else -1

        override fun read(data: ByteArray, offset: Int, byteCount: Int): Int {
            if (size == 0L && !request(1L)) return -1
            val segment = head!!
            val count = minOf(byteCount, segment.limit - segment.pos)
            System.arraycopy(segment.data, segment.pos, data, offset, count)
            consumed(segment, count)
            return count
        }

        override fun available(): Int = minOf(size, Int.MAX_VALUE.toLong()).toInt()

        override fun close() = this@BufferedSource.close()
    }

    /** Moves [byteCount] bytes from the head of [source] to the tail of this buffer. */
    fun write(source: BufferedSource, byteCount: Long) {
        val bytes = source.readByteArray(byteCount)
        write(bytes, 0, bytes.size)
    }

    /** Copies [byteCount] bytes from [offset] of this buffer to the tail of [out]; this buffer keeps them. */
    fun copyTo(out: BufferedSource, offset: Long, byteCount: Long): BufferedSource {
        require(offset >= 0L && byteCount >= 0L && offset + byteCount <= size)
        var skip = offset
        var remaining = byteCount
        var segment = head
        while (remaining > 0L) {
            val current = segment!!
            val length = (current.limit - current.pos).toLong()
            if (skip >= length) {
                skip -= length
            } else {
                val start = current.pos + skip.toInt()
                val count = minOf(remaining, (current.limit - start).toLong()).toInt()
                out.write(current.data, start, count)
                remaining -= count
                skip = 0L
            }
            segment = current.next
        }
        return this
    }

    fun write(data: ByteArray, offset: Int, byteCount: Int): BufferedSource {
        var position = offset
        val end = offset + byteCount
        while (position < end) {
            val tail = writableSegment(1)
            val count = minOf(end - position, Segment.SIZE - tail.limit)
            System.arraycopy(data, position, tail.data, tail.limit, count)
            position += count
            tail.limit += count
        }
        size += byteCount
        return this
    }

    fun writeByte(value: Int): BufferedSource {
        val tail = writableSegment(1)
        tail.data[tail.limit++] = value.toByte()
        size += 1L
        return this
    }

    fun writeByte(value: Byte): BufferedSource = writeByte(value.toInt())

    fun writeString(value: String): BufferedSource {
        val bytes = value.toByteArray(Charsets.UTF_8)
        return write(bytes, 0, bytes.size)
    }

    /** Writes the value as lower-case hexadecimal digits, without leading zeros. */
    fun writeHex(value: Int): BufferedSource {
        val digits = Integer.toHexString(value).toByteArray(Charsets.US_ASCII)
        return write(digits, 0, digits.size)
    }

    override fun timeout(): Timeout = upstream?.timeout() ?: Timeout.NONE

    override fun isOpen(): Boolean = !closed

    override fun close() {
        if (closed) return
        closed = true
        upstream?.close()
        while (head != null) consumed(head!!, head!!.limit - head!!.pos)
    }

    private fun startsWith(bytes: RequestMessage): Boolean {
        var segment = head ?: return bytes.size == 0
        var position = segment.pos
        for (b in bytes.data) {
            while (position == segment.limit) {
                segment = segment.next!!
                position = segment.pos
            }
            if (segment.data[position++] != b) return false
        }
        return true
    }

    private fun consumed(segment: Segment, byteCount: Int) {
        segment.pos += byteCount
        size -= byteCount
        if (segment.pos == segment.limit) {
            head = segment.pop()
            SegmentPool.recycle(segment)
        }
    }

    private fun writableSegment(minimumCapacity: Int): Segment {
        val first = head
        if (first == null) {
            val segment = SegmentPool.take()
            segment.next = segment
            segment.prev = segment
            head = segment
            return segment
        }
        val tail = first.prev!!
        return if (tail.limit + minimumCapacity > Segment.SIZE) tail.push(SegmentPool.take()) else tail
    }
}
