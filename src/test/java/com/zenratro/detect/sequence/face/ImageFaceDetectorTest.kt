package com.zenratro.detect.sequence.face

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.detect.spatial.ViewportGeometricAnalysisBuilder
import com.zenratro.detect.spatial.face.SpatialFaceDetectorFactory
import com.zenratro.graphics.Frame
import com.zenratro.math.geometry.Rectangle
import com.zenratro.util.DefaultFpsCalculatorFactory
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition.TemplateProximity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Detects a face in pictures drawn by the test with the library's still-capture face detector.
 * The native cascade classifier is replaced by a test double that takes the bounding box of the
 * skin-coloured pixels; warmup, scoring and the capture decision are the library's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageFaceDetectorTest {

    private class SkinBoxDetector : SpatialObjectDetector {
        override fun initialize() = true
        override fun finish() = true
        override fun request(request: Request): SpatialDetectionResult {
            val frame = request.frame
            val width = frame.dimensions.width
            val data = frame.data.duplicate()
            var minX = width; var minY = frame.dimensions.height; var maxX = -1; var maxY = -1
            for (y in 0 until frame.dimensions.height) for (x in 0 until width) {
                val i = (y * width + x) * 4
                // The skin tone is the only colour with a channel above 200 (the backdrop is grey).
                val brightest = maxOf(data.get(i).toInt() and 0xff, data.get(i + 1).toInt() and 0xff, data.get(i + 2).toInt() and 0xff)
                if (brightest > 200) {
                    minX = minOf(minX, x); minY = minOf(minY, y); maxX = maxOf(maxX, x); maxY = maxOf(maxY, y)
                }
            }
            val face = if (maxX < 0) Rectangle.EMPTY else Rectangle(minX, minY, maxX - minX + 1, maxY - minY + 1)
            return SpatialDetectionResult.Builder()
                .request(request)
                .candidate(face)
                .candidates(listOf(face))
                .geometricAnalysis(ViewportGeometricAnalysisBuilder().result(face).viewport(request.viewport).build())
                .build()
        }
    }

    /** A grey 400x300 picture with a skin-coloured face of the given size whose centre is at (cx, cy). */
    private fun picture(faceWidth: Int, faceHeight: Int, cx: Float = 200f, cy: Float = 150f): Frame {
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(90, 90, 100))
        canvas.drawOval(cx - faceWidth / 2f, cy - faceHeight / 2f, cx + faceWidth / 2f, cy + faceHeight / 2f,
            Paint().apply { color = Color.rgb(230, 170, 130) })
        return Frame.createRgb(bitmap)
    }

    private fun detect(frame: Frame, frames: Int = 40): List<SequentialDetectionResult> {
        val factory = object : SpatialFaceDetectorFactory {
            override fun createSpatialFaceDetector(context: Context): SpatialObjectDetector = SkinBoxDetector()
        }
        val detector = DefaultSequenceFaceDetectorFactory(factory)
            .createImageFaceDetector(RuntimeEnvironment.getApplication(), DefaultFpsCalculatorFactory().create())
        detector.initialize()
        val request = Request.Builder().frame(frame).objectIdentifiers(listOf("face")).build()
        return (1..frames).map {
            SystemClock.sleep(40)
            detector.request(request)
        }
    }

    @Test
    fun centredFaceIsDetectedAfterTheWarmup() {
        val results = detect(picture(260, 280))
        assertTrue(results.first().warmup)
        assertFalse(results.first().objectDetected)
        assertTrue(results.any { it.objectDetected })
        val face = results.last().spatialDetectionResult.candidate
        assertTrue(face.dimensions.x in 255.0..262.0 && face.dimensions.y in 275.0..282.0)
    }

    @Test
    fun faceAtTheEdgeOfThePictureIsNeverCaptured() {
        val results = detect(picture(150, 160, cx = 80f, cy = 80f))
        assertTrue(results.last().spatialDetectionResult.candidate.isEmpty.not())
        assertTrue(results.none { it.objectDetected })
    }

    @Test
    fun pictureWithoutFaceFindsNothing() {
        val results = detect(picture(0, 0))
        assertTrue(results.none { it.objectDetected })
        assertEquals(TemplateProximity.NOT_FOUND, results.last().proximity)
    }
}
