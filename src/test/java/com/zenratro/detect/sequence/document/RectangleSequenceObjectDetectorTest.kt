package com.zenratro.detect.sequence.document

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import com.zenratro.detect.DetectableObjectConfiguration
import com.zenratro.detect.ObjectConfigurationCollection
import com.zenratro.detect.ObjectConfigurationProvider
import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.detect.spatial.ViewportGeometricAnalysisBuilder
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.graphics.Frame
import com.zenratro.math.geometry.Rectangle
import com.zenratro.util.DefaultFpsCalculatorFactory
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Feeds camera-like frames of a card drawn by the test to the rectangle document detector. The
 * native rectangle finder is replaced by a test double that takes the bounding box of the dark
 * pixels; the scoring, proximity and capture decision are the library's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RectangleSequenceObjectDetectorTest {

    private class DarkBoxDetector : SpatialObjectDetector {
        override fun initialize() = true
        override fun finish() = true
        override fun request(request: Request): SpatialDetectionResult {
            val frame = request.frame
            val width = frame.dimensions.width
            val height = frame.dimensions.height
            val data = frame.data.duplicate()
            var minX = width; var minY = height; var maxX = -1; var maxY = -1
            for (y in 0 until height) for (x in 0 until width) {
                val i = (y * width + x) * 4
                if ((data.get(i).toInt() and 0xff) < 64) {
                    minX = minOf(minX, x); minY = minOf(minY, y); maxX = maxOf(maxX, x); maxY = maxOf(maxY, y)
                }
            }
            val candidate = if (maxX < 0) Rectangle.EMPTY else Rectangle(minX, minY, maxX - minX + 1, maxY - minY + 1)
            return SpatialDetectionResult.Builder()
                .request(request)
                .candidate(candidate)
                .candidates(listOf(candidate))
                .geometricAnalysis(ViewportGeometricAnalysisBuilder().result(candidate).viewport(request.viewport).build())
                .build()
        }
    }

    private val factory = object : SpatialObjectDetectorFactory {
        override fun createCascadeSpatialObjectDetector(context: Context?, configuration: DetectableObjectConfiguration?) = DarkBoxDetector()
        override fun createPassportSpatialObjectDetector(context: Context?, configuration: DetectableObjectConfiguration?) = DarkBoxDetector()
        override fun createRectangleSpatialObjectDetector(context: Context?, configuration: DetectableObjectConfiguration?) = DarkBoxDetector()
        override fun createTemplateSpatialObjectDetector(context: Context?, configuration: DetectableObjectConfiguration?) = DarkBoxDetector()
    }

    private val configurations = object : ObjectConfigurationProvider {
        override fun get() = DetectableObjectConfiguration()
        override fun get(identifier: String) = DetectableObjectConfiguration(documentId = identifier)
        override fun get(identifiers: List<String>) =
            ObjectConfigurationCollection(identifiers.associateWith { get(it) })
    }

    /** A white 400x300 frame with a dark card of the given size at its centre. */
    private fun frameWithCard(cardWidth: Int, cardHeight: Int): Frame {
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val left = (400 - cardWidth) / 2f
        val top = (300 - cardHeight) / 2f
        canvas.drawRect(left, top, left + cardWidth, top + cardHeight, Paint().apply { color = Color.rgb(20, 20, 60) })
        return Frame.createRgb(bitmap)
    }

    private fun run(frame: Frame, frames: Int): List<SequentialDetectionResult> {
        val detector = RectangleSequenceObjectDetector.Builder()
            .fpsCalculator(DefaultFpsCalculatorFactory().create())
            .objectConfigurationProvider(configurations)
            .spatialObjectDetectorFactory(factory)
            .build()
        assertTrue(detector.initialize())
        val request = Request.Builder().frame(frame).objectIdentifiers(listOf("ESP_IDCard_2015")).build()
        val results = (1..frames).map {
            SystemClock.sleep(40)
            detector.request(request)
        }
        detector.finish()
        return results
    }

    @Test
    fun cardFillingTheViewportIsCapturedAfterTheWarmup() {
        val results = run(frameWithCard(380, 284), 30)
        assertTrue(results.first().warmup)
        assertFalse(results.first().objectDetected)
        val captured = results.first { it.objectDetected }
        assertEquals(VDConstantDefinition.AnalysisType.RECTANGLE_BOX_OBVERSE, captured.analysisType)
        assertEquals(100.0, captured.progress, 0.0)
        assertEquals(Rectangle(10, 8, 380, 284), captured.spatialDetectionResult.candidate)
    }

    @Test
    fun smallCardFarFromTheCameraIsNeverCaptured() {
        val results = run(frameWithCard(120, 90), 30)
        assertTrue(results.none { it.objectDetected })
    }

    @Test
    fun frameWithoutCardIsNeverCaptured() {
        val results = run(frameWithCard(0, 0), 30)
        assertTrue(results.none { it.objectDetected })
        assertTrue(results.last().spatialDetectionResult.candidate.isEmpty)
    }
}
