/*
 * Tests that Chunk.create writes its bytes through a BufferedSink over a byte stream and checks
 * its range, and that RealResponseBody returns what its source holds.
 */
package app.frames

import app.fs.BufferedSink
import app.fs.BufferedSource
import app.fs.OutputStreamSink
import app.fs.Timeout
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** A request body made from bytes, and a response body read back from its source. */
class ChunkTest {

    @Test
    fun requestBodyWritesItsBytes() {
        val body = Chunk.create(MediaType.parse("text/plain"), "hello".toByteArray())
        val out = ByteArrayOutputStream()

        // use closes the sink once writeTo returns, before out is read.
        BufferedSink(OutputStreamSink(out, Timeout.NONE)).use { body.writeTo(it) }

        assertEquals(5L, body.contentLength)
        assertEquals("hello", out.toString())
    }

    @Test(expected = ArrayIndexOutOfBoundsException::class)
    fun requestBodyRefusesARangeBeyondTheContent() {
        // The leading 4 lies beyond the two-byte array, and the test expects create to throw.
        Chunk.create(4, null, byteArrayOf(1, 2))
    }

    @Test
    fun responseBodyReadsItsSource() {
        val source = BufferedSource().write(byteArrayOf(7, 8, 9), 0, 3)

        val body = RealResponseBody(null, 3L, source)

        assertArrayEquals(byteArrayOf(7, 8, 9), body.bytes())
    }
}
