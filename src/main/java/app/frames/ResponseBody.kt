package app.frames

import app.fs.BufferedByteSource
import java.io.Closeable

/** The body of a response, read once from its [source]. */
abstract class ResponseBody : Closeable {
    abstract fun contentType(): MediaType?

    abstract fun contentLength(): Long

    abstract fun source(): BufferedByteSource

    /** Reads the whole body and closes it. */
    fun bytes(): ByteArray = source().use { it.readByteArray() }

    override fun close() = source().close()
}
