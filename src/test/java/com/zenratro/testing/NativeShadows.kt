package com.zenratro.testing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zenratro.detect.Request
import com.zenratro.detect.spatial.bridge.IntermediateDetectionResult
import com.zenratro.detect.spatial.bridge.RectangleSpatialObjectDetector
import com.zenratro.graphics.ImageUtils
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test doubles for the capture's native image library (absent here): JPEG through Android's codecs, a crop by
 * copying rows, a clockwise rotation by copying pixels. Used with `instrumentedPackages = ["com.zenratro.graphics"]`, which also makes the
 * library load a no-op.
 */
@Implements(ImageUtils::class)
class ShadowImageUtils {
    @Implementation
    fun rotateUp(data: ByteBuffer, width: Int, height: Int, rotation: Int) {
        val src = ByteArray(width * height * 4).also { (data.duplicate().position(0) as ByteBuffer).get(it) }
        val newWidth = if (rotation % 180 == 0) width else height
        for (y in 0 until height) for (x in 0 until width) {
            val (nx, ny) = when (rotation) { 90 -> height - 1 - y to x; 180 -> width - 1 - x to height - 1 - y; 270 -> y to width - 1 - x; else -> x to y }
            for (i in 0 until 4) data.put((ny * newWidth + nx) * 4 + i, src[(y * width + x) * 4 + i])
        }
    }

    @Implementation
    fun crop(src: ByteBuffer, dst: ByteBuffer, width: Int, height: Int, x: Int, y: Int, newWidth: Int, newHeight: Int) {
        for (row in 0 until newHeight) for (i in 0 until newWidth * 4) {
            dst.put(row * newWidth * 4 + i, src.get(((y + row) * width + x) * 4 + i))
        }
    }

    @Implementation
    fun decompressJpeg(src: ByteBuffer, dst: ByteBuffer, width: Int, height: Int) {
        val bytes = ByteArray(src.limit()).also { (src.duplicate().position(0) as ByteBuffer).get(it) }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size).copyPixelsToBuffer(dst.duplicate().position(0))
    }

    @Implementation
    fun compressJpeg(src: ByteBuffer, dst: ByteBuffer, width: Int, height: Int): Int {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(src.duplicate().position(0))
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        dst.put(jpeg)
        return jpeg.size
    }
}

/** The native rectangle finder, which finds nothing: the crop then keeps to the shot's own detection. */
@Implements(RectangleSpatialObjectDetector::class)
class ShadowRectangleSpatialObjectDetector {
    @Implementation
    fun bridgeInitialize(classTypes: Array<String>, memberNames: Array<String>): Long = 1L

    @Implementation
    fun bridgeFinish(reference: Long, classTypes: Array<String>, memberNames: Array<String>): Long = 0L

    @Implementation
    fun bridgeRequest(classTypes: Array<String>, memberNames: Array<String>, reference: Long, request: Request,
                      result: IntermediateDetectionResult) {}
}
