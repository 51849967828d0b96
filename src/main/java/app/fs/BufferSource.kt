/*
 * Reads bytes from a BufferedByteSource's buffer into a sink through buffer.copyTo, keeping its
 * own read offset rather than taking bytes out of the buffer. Each read asks the source to load at
 * least one byte past that offset and then copies up to byteCount of what is buffered. The head
 * segment and its pos are recorded so that each read can check the buffer's head has not moved
 * since then.
 */
package app.fs

import app.security.DecoderSet
import app.text.Messages
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

internal class BufferSource(private val source: BufferedByteSource) : ByteSource
{
    private val buffer = source.buffer

    // Offset in buffer of the next byte to copy; each read advances it by the number of bytes
    // copied.
    private var position = 0L
    // The head segment and its pos as first seen; they are null and -1 while the buffer is empty.
    private var segment = buffer.head
    private var segmentPos = segment?.pos ?: -1

    private var closed = false

    override fun close()
    {
        // Only this reader is marked closed; the underlying source is left open.
        closed = true
    }

    override fun read(sink: BufferedSource, byteCount: Long): Long
    {
        require(byteCount >= 0L) {
            Messages.concat(StringBuilder(), DecoderSet.b(35, 2, DecoderSet.a().let { if (it * 2 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 84) }), byteCount)
        }

        check(!closed) { DecoderSet.b(52, 2, DecoderSet.a().let { if (it * 3 % it != 0) XorStrings.valueOf("", 115, 47) else "" }) }
        // The recorded head must still be the buffer's head at the same pos; otherwise position no
        // longer points at the same bytes.
        check(segment == null || segment === buffer.head && segmentPos == buffer.head!!.pos) {
            DecoderSet.b(115, 1, DecoderSet.a().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.split("", 43) })
        }
        if (byteCount == 0L) return 0L

        // Requesting position + 1 bytes asks for at least one unread byte; false means the source
        // is exhausted, which is reported as -1.
        val upperBoundInclusive = position + 1L
        if (!source.request(upperBoundInclusive)) return -1L
        // If the buffer was empty at construction, the first head loaded here is recorded for the
        // check above.
        if (segment == null && buffer.head != null) {
            segment = buffer.head
            segmentPos = buffer.head!!.pos
        }

        val bytesRemaining = buffer.size - position
        // Example: size 10, position 8 and byteCount 5 copy 2 bytes, and position becomes 10.
        val bytesToRead = minOf(byteCount, bytesRemaining)
        buffer.copyTo(sink, position, bytesToRead)
        position += bytesToRead

        return bytesToRead
    }

    override fun timeout(): Timeout
        = source.timeout()
}
