package app.fs

import java.nio.ByteBuffer

/** A [BufferedByteSink] that gathers writes in a buffer and hands them on to [sink]. */
class BufferedSink(private val sink: ByteSink) : BufferedByteSink {
    internal val buffer = BufferedSource()

    internal var closed = false

    override fun getBuffer(): BufferedSource = buffer

    override fun write(source: ByteArray): BufferedByteSink = writeRange(source.size, source)

    override fun writeRange(count: Int, source: ByteArray): BufferedByteSink {
        buffer.write(source, 0, count)
        return emitBuffer()
    }

    override fun writeUtf8(string: String): BufferedByteSink = write(string.toByteArray(Charsets.UTF_8))

    override fun writeByteString(value: RequestMessage): BufferedByteSink = write(value.data)

    override fun writeDecimal(value: Long): BufferedByteSink = writeUtf8(value.toString())

    override fun writeByte(value: Int): BufferedByteSink {
        buffer.writeByte(value)
        return emitBuffer()
    }

    override fun writeShort(value: Int): BufferedByteSink {
        buffer.writeByte(value ushr 8)
        buffer.writeByte(value)
        return emitBuffer()
    }

    override fun writeInt(value: Int): BufferedByteSink {
        for (shift in intArrayOf(24, 16, 8, 0)) buffer.writeByte(value ushr shift)
        return emitBuffer()
    }

    override fun writeLong(value: Long): BufferedByteSink {
        writeInt((value ushr 32).toInt())
        return writeInt(value.toInt())
    }

    override fun write(source: BufferedSource, byteCount: Long) {
        buffer.write(source, byteCount)
        emitBuffer()
    }

    override fun write(source: ByteBuffer): Int {
        val count = source.remaining()
        val bytes = ByteArray(count)
        source.get(bytes)
        write(bytes)
        return count
    }

    override fun flush() {
        check(!closed)
        emitBuffer()
        sink.flush()
    }

    override fun timeout(): Timeout = sink.timeout()

    override fun isOpen(): Boolean = !closed

    override fun close() {
        if (closed) return
        try {
            emitBuffer()
        } finally {
            closed = true
            sink.close()
        }
    }

    internal fun emitBuffer(): BufferedByteSink {
        check(!closed)
        if (buffer.size > 0L) sink.write(buffer, buffer.size)
        return this
    }
}
