package app.frames

import app.fs.BufferedByteSource
import java.io.Closeable
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset

/** The body of a response, read once from its [source]. */
abstract class ResponseBody : Closeable {
    /** The reader of the body's text, made on first use. */
    @JvmField
    var cachedReader: Reader? = null

    abstract fun contentType(): MediaType?

    abstract fun contentLength(): Long

    abstract fun source(): BufferedByteSource

    /** Reads the whole body and closes it. */
    fun bytes(): ByteArray = source().use { it.readByteArray() }

    override fun close() = source().close()

    /** Reads the text of [source] in [charset]. */
    class CharsetReader(private val source: BufferedByteSource, private val charset: Charset) : Reader() {
        private var delegate: Reader? = null

        private var closed = false

        override fun read(buffer: CharArray, offset: Int, count: Int): Int {
            if (closed) throw IOException()
            val reader = delegate ?: InputStreamReader(source.inputStream(), charset).also { delegate = it }
            return reader.read(buffer, offset, count)
        }

        override fun close() {
            closed = true
            delegate?.close() ?: source.close()
        }
    }
}
