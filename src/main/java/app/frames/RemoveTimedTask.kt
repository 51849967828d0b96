package app.frames

import app.fs.BufferedByteSink

/** A request body of the first [byteCount] bytes of [content]. */
class RemoveTimedTask(
    private val byteCount: Int,
    override val contentType: MediaType?,
    private val content: ByteArray,
) : Chunk() {
    override val contentLength: Long
        get() = byteCount.toLong()

    override fun writeTo(sink: BufferedByteSink) {
        sink.writeRange(byteCount, content)
    }
}
