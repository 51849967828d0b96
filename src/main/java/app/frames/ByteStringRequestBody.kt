package app.frames

import app.fs.BufferedByteSink
import app.fs.RequestMessage

/** A request body of the bytes [content], of type [contentType]. */
class ByteStringRequestBody(override val contentType: MediaType?, @JvmField val content: RequestMessage) : Chunk() {
    override val contentLength: Long
        get() = content.size.toLong()

    override fun writeTo(sink: BufferedByteSink) {
        sink.writeByteString(content)
    }
}
