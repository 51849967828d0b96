/*
 * Pairs a ByteBuffer of pixel bytes with its size, encoding and rotation in degrees. The factories
 * build frames from a caller buffer, a Bitmap or a byte array, and the copying ones leave their
 * buffer flipped so reads start at the first byte. write() swaps in new bytes the same way.
 */
package com.zenratro.graphics

import android.graphics.Bitmap
import androidx.annotation.Keep
import java.nio.ByteBuffer

@Keep
data class Frame(val data: ByteBuffer,
                 val dimensions: Dimension,
                 val encoding: ImageEncoding,
                 val orientation: Int) {

    /**
     * Only 90 and 270 swap the axes, so 640x480 at 90 becomes 480x640; any other value, including
     * -90, keeps the size.
     */
    val naturalDimensions: Dimension = if (orientation == 90 || orientation == 270) {
        dimensions.flipAxis()
    } else {
        dimensions
    }

    /**
     * clear() resets position and limit, put copies bytes, and flip() limits reads to exactly
     * those bytes; input longer than the capacity throws BufferOverflowException.
     */
    fun write(bytes: ByteArray) {
        this.data.clear()
        this.data.put(bytes)
        this.data.flip()
    }

    @Keep
    companion object {
        @JvmStatic
        fun createBgra(buffer: ByteBuffer, width: Int, height: Int, orientation: Int = 0): Frame {
            val dimension = Dimension(width, height)
            return Frame(buffer, dimension, ImageEncoding.BGRA, orientation)
        }

        @JvmStatic
        fun createRgb(bitmap: Bitmap, orientation: Int = 0): Frame {
            val dimension = Dimension(bitmap.width, bitmap.height)

            // allocationByteCount can exceed the bytes the pixels need; flip() keeps only what was
            // copied. The frame is marked RGB whatever the bitmap's own config.
            val buffer = ByteBuffer.allocateDirect(bitmap.allocationByteCount)
            bitmap.copyPixelsToBuffer(buffer)
            buffer.flip()

            return Frame(buffer, dimension, ImageEncoding.RGB, orientation)
        }

        @JvmStatic
        fun createYuv(data: ByteArray,
                      width: Int,
                      height: Int,
                      orientation: Int = 0): Frame {
            val dimension = Dimension(width, height)

            // Copying into a new direct buffer means later changes to data do not reach the frame.
            val buffer = ByteBuffer.allocateDirect(data.size)
            buffer.put(data)
            buffer.flip()

            return Frame(buffer, dimension, ImageEncoding.YUV, orientation)
        }

        @JvmStatic
        fun createRgb(data: ByteArray,
              width: Int,
              height: Int,
              orientation: Int = 0): Frame {
            val dimension = Dimension(width, height)

            val buffer = ByteBuffer.allocateDirect(data.size)
            buffer.put(data)
            buffer.flip()

            return Frame(buffer, dimension, ImageEncoding.RGB, orientation)
        }
    }
}
