/*
 * Adapts a blocking InputStream to ByteSource, copying at most one segment's worth of bytes into
 * the sink per read.
 */
package app.fs

import java.io.InputStream

/** A [ByteSource] reading from [input]. */
class InputStreamSource(private val input: InputStream, private val timeout: Timeout) : ByteSource {
    override fun read(sink: BufferedSource, byteCount: Long): Long {
        require(byteCount >= 0L)
        if (byteCount == 0L) return 0L
        timeout.throwIfReached()
        val bytes = ByteArray(minOf(byteCount, Segment.SIZE.toLong()).toInt())
        val count = input.read(bytes)
        // A -1 from the stream means end of input and is passed on; a short read returns fewer
        // bytes than were asked for.
        if (count == -1) return -1L
        sink.write(bytes, 0, count)
        return count.toLong()
    }

    override fun timeout(): Timeout = timeout

    override fun close() = input.close()

    override fun toString(): String = "source($input)"
}
