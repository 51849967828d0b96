/*
 * Adapts a BufferedSink to java.io.OutputStream. Each write appends to the sink's buffer and then
 * calls emitBuffer, and a write to a closed sink throws IOException. flush is skipped once the
 * sink is closed, while close goes straight to the sink.
 */
package app.fs

import app.measurement.ConstantTable
import app.measurement.StringDecoder
import app.security.DecoderSet
import app.strings.StringBuilders
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import java.io.IOException
import java.io.OutputStream

internal class SinkOutputStream(private val sink: BufferedSink) : OutputStream() {

    override fun write(byteValue: Int) {
        if (sink.closed) throw IOException(ConstantTable.p(4, 3, ConstantTable.o().let { if (it * 4 % it != 0) ConstantTable.p(39, 46, "") else "" }))

        // Only the low eight bits of byteValue are written; for example, 0x1FF writes 0xFF.
        sink.buffer.writeByte(byteValue.toByte())
        sink.emitBuffer()
    }

    override fun write(data: ByteArray, offset: Int, count: Int) {
        if (sink.closed) throw IOException(`HashSP800DRBG$1`.split(`HashSP800DRBG$1`.split().let { if (it * 5 % it == 0) "" else StringDecoder.i(14, 90, "") }, 5))

        sink.buffer.write(data, offset, count)
        sink.emitBuffer()
    }

    override fun flush() {
        // Flushing a closed sink does nothing, while writing to one throws.
        if (!sink.closed) sink.flush()
    }

    override fun close() = sink.close()
    override fun toString() = StringBuilders.appendDecoded(StringBuilder().append(sink), 73, 5, DecoderSet.a().let { if (it * 4 % it == 0) "" else ConstantTable.p(107, 126, "") })
}
