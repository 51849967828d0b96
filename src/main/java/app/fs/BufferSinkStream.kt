package app.fs

import java.io.OutputStream

/** An output stream that appends what is written to [buffer]. */
class BufferSinkStream(private val buffer: BufferedSource) : OutputStream() {
    override fun write(b: Int) {
        buffer.writeByte(b)
    }

    override fun write(data: ByteArray, offset: Int, count: Int) {
        buffer.write(data, offset, count)
    }
}
