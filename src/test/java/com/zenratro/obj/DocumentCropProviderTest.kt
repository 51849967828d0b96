package com.zenratro.obj

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.zenratro.detect.DetectableObjectConfiguration
import com.zenratro.detect.Request
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.detect.spatial.ViewportGeometricAnalysisBuilder
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.graphics.Frame
import com.zenratro.graphics.ImageUtils
import com.zenratro.math.geometry.Rectangle
import com.zenratro.testing.ShadowImageUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Crops the document out of a picture drawn by the test, as the capture does after a shot. The native image
 * library and rectangle finder are replaced by test doubles (a row copy, and the bounding box of the dark
 * pixels); the choice of the crop area, its margin and its bounds are the library's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["com.zenratro.graphics"],
    shadows = [ShadowImageUtils::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentCropProviderTest {

    private class DarkBoxDetector : SpatialObjectDetector {
        override fun initialize() = true
        override fun finish() = true
        override fun request(request: Request): SpatialDetectionResult {
            val frame = request.frame
            val width = frame.dimensions.width
            var minX = width; var minY = frame.dimensions.height; var maxX = -1; var maxY = -1
            for (y in 0 until frame.dimensions.height) for (x in 0 until width) {
                if ((frame.data.get((y * width + x) * 4).toInt() and 0xff) < 64) {
                    minX = minOf(minX, x); minY = minOf(minY, y); maxX = maxOf(maxX, x); maxY = maxOf(maxY, y)
                }
            }
            val box = if (maxX < 0) Rectangle.EMPTY else Rectangle(minX, minY, maxX - minX + 1, maxY - minY + 1)
            return SpatialDetectionResult.Builder().request(request).candidate(box).candidates(listOf(box))
                .geometricAnalysis(ViewportGeometricAnalysisBuilder().result(box).viewport(request.viewport).build()).build()
        }
    }

    private val detectors = object : SpatialObjectDetectorFactory {
        override fun createCascadeSpatialObjectDetector(context: Context?, configuration: DetectableObjectConfiguration?) = DarkBoxDetector()
        override fun createPassportSpatialObjectDetector(context: Context?, configuration: DetectableObjectConfiguration?) = DarkBoxDetector()
        override fun createRectangleSpatialObjectDetector(context: Context?, configuration: DetectableObjectConfiguration?) = DarkBoxDetector()
        override fun createTemplateSpatialObjectDetector(context: Context?, configuration: DetectableObjectConfiguration?) = DarkBoxDetector()
    }

    /** A white 400x300 picture with a dark card at [card] (an empty one draws none). */
    private fun picture(card: Rectangle): Frame {
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawRect(card.position.x.toFloat(), card.position.y.toFloat(), (card.position.x + card.dimensions.x).toFloat(),
            (card.position.y + card.dimensions.y).toFloat(), Paint().apply { color = Color.rgb(30, 30, 30) })
        return Frame.createRgb(bitmap)
    }

    private fun crop(frame: Frame, detected: Rectangle): CropResult =
        DocumentCropProviderFactory(ImageUtils(), detectors).create(RuntimeEnvironment.getApplication())
            .request(CropRequest.Builder().frame(frame).detectedObject(detected).build())

    private fun assertArea(x: Double, y: Double, width: Double, height: Double, area: Rectangle) {
        assertEquals(x, area.position.x, 1e-6); assertEquals(y, area.position.y, 1e-6)
        assertEquals(width, area.dimensions.x, 1e-6); assertEquals(height, area.dimensions.y, 1e-6)
    }

    private fun red(crop: Frame, x: Int, y: Int) = crop.data.get((y * crop.dimensions.width + x) * 4).toInt() and 0xff

    @Test
    fun cardIsCutOutWithItsMargin() {
        val result = crop(picture(Rectangle(100, 90, 200, 120)), Rectangle.EMPTY)
        assertArea(94.0, 86.4, 212.0, 127.2, result.cropArea)
        val cut = result.crop!!
        assertEquals(212, cut.dimensions.width)
        assertEquals(127, cut.dimensions.height)
        assertEquals(30, red(cut, 106, 63))
        assertEquals(255, red(cut, 2, 2))
        assertEquals(255, red(cut, 209, 124))
    }

    @Test
    fun cropFallsBackToTheShotsDetectionThenTheWholePictureAndStaysInside() {
        assertArea(47.0, 48.5, 106.0, 53.0, crop(picture(Rectangle.EMPTY), Rectangle(50, 50, 100, 50)).cropArea)
        assertArea(0.0, 0.0, 400.0, 300.0, crop(picture(Rectangle.EMPTY), Rectangle.EMPTY).cropArea)
        assertArea(0.0, 0.0, 106.0, 106.0, crop(picture(Rectangle(0, 0, 100, 100)), Rectangle.EMPTY).cropArea)
    }
}
