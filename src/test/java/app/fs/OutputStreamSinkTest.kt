package app.fs

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** Bytes read from a stream into a buffer go out through the sink that writes to an output stream. */
class OutputStreamSinkTest {

    @Test
    fun writesTheBufferedBytesAndDrainsTheBuffer() {
        val data = ByteArray(20_000) { (it % 251).toByte() }
        val source = BufferedSource(InputStreamSource(ByteArrayInputStream(data), Timeout.NONE))
        val buffer = BufferedSource()
        while (source.read(buffer, 8192L) != -1L) {
            // reads the whole stream, more than one segment
        }
        val out = ByteArrayOutputStream()

        OutputStreamSink(out, Timeout.NONE).write(buffer, buffer.size)

        assertArrayEquals(data, out.toByteArray())
        assertEquals(0L, buffer.size)
    }

    @Test(expected = ArrayIndexOutOfBoundsException::class)
    fun refusesMoreBytesThanTheBufferHolds() {
        val buffer = BufferedSource().write(byteArrayOf(1, 2, 3), 0, 3)

        OutputStreamSink(ByteArrayOutputStream(), Timeout.NONE).write(buffer, 4L)
    }
}
