/*
 * Describes a body with an optional media type, a length of -1 unless overridden, and a way to
 * write itself to a sink. The factories check a byte count against an array and wrap both in a
 * RemoveTimedTask.
 */
package app.frames

import app.fs.BufferedByteSink

abstract class Chunk {
    abstract val contentType: MediaType?
    open val contentLength: Long
        get() = -1L

    abstract fun writeTo(sink: BufferedByteSink)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(
            contentType: MediaType? = null,
            content: ByteArray,
        ): RemoveTimedTask {
            return create(content.size, contentType, content)
        }

        @JvmStatic
        @JvmName("create")
        @JvmOverloads
        fun create(
            byteCount: Int,
            contentType: MediaType? = null,
            content: ByteArray,
        ): RemoveTimedTask {
            val size = content.size.toLong()
            val offset = 0L
            val count = byteCount.toLong()
            // The range always starts at offset 0 and must fit inside the array.
            if ((offset or count) < 0L || offset > size || size - offset < count) {
                // Example: a 10-byte array with byteCount 12 fails here because 10 < 12, and a
                // negative count fails the sign test.
                throw ArrayIndexOutOfBoundsException()
            }
            return RemoveTimedTask(byteCount, contentType, content)
        }
    }
}
