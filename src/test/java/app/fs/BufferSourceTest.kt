package app.fs

import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A source that reads a buffered source's bytes ahead without taking them, valid while nothing else reads them. */
class BufferSourceTest {

    @Test
    fun readsAheadWhileTheUpstreamGrowsItsHeadSegment() {
        // The upstream hands out three bytes at a time, all kept in its first segment.
        val input = object : ByteArrayInputStream("abcdefgh".toByteArray()) {
            override fun read(b: ByteArray, off: Int, len: Int): Int = super.read(b, off, minOf(len, 3))
        }
        val upstream = BufferedSource(InputStreamSource(input, Timeout.NONE))
        val sink = BufferedSource()

        val peek = BufferSource(upstream)
        while (peek.read(sink, 8192L) != -1L) {
        }

        assertEquals("abcdefgh", sink.readUtf8())
        assertEquals(8L, upstream.size)
    }

    @Test
    fun refusesToReadOnceTheUpstreamWasRead() {
        val upstream = BufferedSource().writeString("abcdef")
        val peek = BufferSource(upstream)
        peek.read(BufferedSource(), 2L)

        upstream.readByte()

        assertThrows(IllegalStateException::class.java) { peek.read(BufferedSource(), 2L) }
    }
}
