package app.capture2

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.Camera.CameraInfo
import android.os.Looper
import android.util.Base64
import app.events4.ReadHandler
import capture.CaptureProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.talbetro.vddocumentcapture.CalculationState
import com.talbetro.vddocumentcapture.CaptureResultHandler
import com.talbetro.vddocumentcapture.CheckDocumentFragment
import com.talbetro.vddocumentcapture.DocumentTutorialFragment
import com.talbetro.vddocumentcapture.ImageProcessingTask
import com.talbetro.vddocumentcapture.R
import com.talbetro.vddocumentcapture.SydeVioFragment
import com.talbetro.vddocumentcapture.VDSydeVio
import com.talbetro.vddocumentcapture.activities.PortraitDocumentClassificationActivity
import com.talbetro.vddocumentcapture.activities.PortraitSydeVioTutorialActivity
import com.talbetro.vddocumentcapture.other.VDDocument
import com.talbetro.vddocumentcapture.other.VDEnums
import com.talbetro.vddocumentcapture.other.VDEnums.VDCaptureType
import com.zenratro.camera.picture.DefaultPictureFactory
import com.zenratro.camera.resolution.Resolution
import com.zenratro.detect.Request
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.ViewportGeometricAnalysisBuilder
import com.zenratro.fragment.DasFragment
import com.zenratro.fragment.FragmentLifecycleAdapter
import com.zenratro.graphics.Frame
import com.zenratro.math.geometry.Rectangle
import com.zenratro.metadata.entities.ArtifactClass
import com.zenratro.testing.ShadowImageUtils
import com.zenratro.testing.ShadowRectangleSpatialObjectDetector
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import permission.PermissionCallback.Decision
import sydevio.CaptureData

/**
 * A screen's document capture as the app runs it once the camera permission is answered: SydeVioListener starts
 * the capture library, whose classification screen opens on Robolectric's camera; what the user does there comes
 * back to the screen's listener as a result code or the base64 pictures. The documents come from the shipped
 * database (assets/resources/resources.data).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class,
    instrumentedPackages = ["com.zenratro.graphics", "com.zenratro.detect.spatial.bridge"],
    shadows = [ShadowImageUtils::class, ShadowRectangleSpatialObjectDetector::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentCaptureFlowTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val codes = ArrayList<Int>()
    private var results: List<String>? = null

    @Before
    fun backCamera() {
        ShadowCamera.addCameraInfo(0, CameraInfo().apply { facing = CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun endSession() {
        if (VDSydeVio.isStarted) VDSydeVio.stop(app)
    }

    /** The capture a screen asks for: its configuration (JSON) and comma-separated document ids. */
    private fun capture(configuration: String, documentIds: String?, decision: Decision = Decision.GRANTED) {
        val handler = ReadHandler(object : CaptureProvider { override fun getActivity() = null }, CaptureData(app))
        val state = CacheKeys(listOf(configuration, documentIds), arrayListOf("front", "back"), handler, object : CacheKeys.Listener {
            override fun onResult(code: Int) { codes.add(code) }
            override fun onSuccess(results: List<String>) { this@DocumentCaptureFlowTest.results = ArrayList(results) }
        })
        SydeVioListener(state).decide(decision)
    }

    private fun openedClassificationScreen(): PortraitDocumentClassificationActivity {
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PortraitDocumentClassificationActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(PortraitDocumentClassificationActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** A 320x200 photo of a card of [color] on a white table, and where the card is. */
    private fun photo(color: Int): Pair<ByteArray, Rectangle> {
        val bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE); drawRect(40f, 30f, 280f, 170f, Paint().apply { this.color = color }) }
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        return jpeg to Rectangle(40, 30, 240, 140)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The capture screen takes a shot of [side] in which its detector classified and located the card. */
    private fun shoot(activity: PortraitDocumentClassificationActivity, side: VDCaptureType, color: Int, document: String = "ESP_IDCard_2015",
                      detected: Rectangle? = null) {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.vd_document_document_fragment) as SydeVioFragment
        idleUntil { fragment.captureActive.get() }
        val (jpeg, photographed) = photo(color)
        val card = detected ?: photographed
        val request = Request.Builder().frame(Frame.createRgb(Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888)))
            .objectIdentifiers(listOf(document)).build()
        val detection = SpatialDetectionResult.Builder().request(request).candidate(card).candidates(listOf(card))
            .geometricAnalysis(ViewportGeometricAnalysisBuilder().result(card).viewport(request.viewport).build()).build()
        fragment.onDocumentsClassified(listOf(document))
        fragment.onPictureCaptured(DefaultPictureFactory().create(jpeg, Resolution.create(320, 200), 0, false, false), detection, side)
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.vd_document_document_fragment) is CheckDocumentFragment }
    }

    private fun assertCardColor(expected: Int, picture: Bitmap) {
        val centre = picture.getPixel(picture.width / 2, picture.height / 2)
        for (shift in listOf(0, 8, 16)) assertEquals((expected shr shift and 0xff).toFloat(), (centre shr shift and 0xff).toFloat(), 12f)
    }

    private fun decoded(base64: String) = Base64.decode(base64, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    private fun accept(activity: PortraitDocumentClassificationActivity) {
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.vd_document_document_fragment) is CheckDocumentFragment)
        activity.findViewById<android.view.View>(R.id.vd_document_like_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun grantedCaptureOpensTheCameraOnceAndLeavingItCancels() {
        capture("{}", "ESP_IDCard_2015")
        val activity = openedClassificationScreen()
        assertTrue(VDSydeVio.isStarted)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.vd_document_document_fragment) as SydeVioFragment
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())
        fragment.onConfigurationChanged(fragment.resources.configuration)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(fragment.requireView(), fragment.closeButton!!.parent)
        capture("{}", "ESP_IDCard_2015")
        assertEquals(listOf(2), codes)

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2, 7), codes)
        assertFalse(VDSydeVio.isStarted)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closingTheCaptureScreenTellsItsListenersItIsDetached() {
        capture("{}", "ESP_IDCard_2015")
        val screen = Robolectric.buildActivity(PortraitDocumentClassificationActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val fragment = screen.get().supportFragmentManager.findFragmentById(R.id.vd_document_document_fragment) as SydeVioFragment
        val detached = ArrayList<DasFragment<*, *>>()
        fragment.addLifecycleListener(object : FragmentLifecycleAdapter() {
            override fun onDetached(fragment: DasFragment<*, *>) { detached.add(fragment) }
        })
        screen.pause().stop().destroy()
        assertEquals(listOf(fragment), detached)
    }

    @Test
    fun tutorialLeadsToTheCameraOrCancelsTheCapture() {
        fun tutorial(): DocumentTutorialFragment {
            capture("""{"showtutorial":"true"}""", "ESP_IDCard_2015")
            val started = shadowOf(app).nextStartedActivity
            assertEquals(PortraitSydeVioTutorialActivity::class.java.name, started.component!!.className)
            val activity = Robolectric.buildActivity(PortraitSydeVioTutorialActivity::class.java, started).setup().get()
            return activity.supportFragmentManager.findFragmentById(R.id.vd_document_document_tutorial_container) as DocumentTutorialFragment
        }
        val continued = tutorial()
        continued.requireView().findViewById<android.view.View>(R.id.vd_document_document_continue_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(continued.requireActivity().isFinishing)
        openedClassificationScreen().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(7), codes)

        tutorial().closeButton!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(7, 7), codes)
        assertFalse(VDSydeVio.isStarted)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun shotsOfBothSidesAreCroppedCheckedAndReachTheScreenAsBase64() {
        capture("{}", "ESP_IDCard_2015")
        val activity = openedClassificationScreen()
        shoot(activity, VDCaptureType.VD_OBVERSE_WITHOUT_FLASH, Color.rgb(30, 60, 150))
        accept(activity)
        assertNull(results)
        shoot(activity, VDCaptureType.VD_REVERSE_WITHOUT_FLASH, Color.rgb(150, 60, 30))
        accept(activity)

        assertEquals(emptyList<Int>(), codes)
        assertCardColor(Color.rgb(30, 60, 150), decoded(results!![CacheKeys.ResultField.FRONT_IMAGE.ordinal]))
        assertCardColor(Color.rgb(150, 60, 30), decoded(results!![CacheKeys.ResultField.BACK_IMAGE.ordinal]))
        assertFalse(VDSydeVio.isStarted)
    }

    @Test
    fun passportEndsAfterItsPhotoPage() {
        capture("{}", "XX_Passport_YYYY")
        val activity = openedClassificationScreen()
        shoot(activity, VDCaptureType.VD_OBVERSE_PASSPORT_WITHOUT_FLASH, Color.rgb(40, 110, 40), "XX_Passport_YYYY")
        accept(activity)

        assertCardColor(Color.rgb(40, 110, 40), decoded(results!![CacheKeys.ResultField.FRONT_IMAGE.ordinal]))
        assertEquals("", results!![CacheKeys.ResultField.BACK_IMAGE.ordinal])
        assertFalse(VDSydeVio.isStarted)
    }

    /** A shot cut to the screen, which is taller than the shot, and a passport found near the shot's edge are cut within it. */
    @Test
    fun shotsAreCutWithinThePicture() {
        capture("""{"cut_screen":"true"}""", "ESP_IDCard_2015")
        shoot(openedClassificationScreen(), VDCaptureType.VD_OBVERSE_WITHOUT_FLASH, Color.rgb(30, 60, 150))
        VDSydeVio.stop(app)
        capture("{}", "XX_Passport_YYYY")
        shoot(openedClassificationScreen(), VDCaptureType.VD_OBVERSE_PASSPORT_WITHOUT_FLASH, Color.rgb(40, 110, 40), "XX_Passport_YYYY",
            Rectangle(80, 40, 235, 150))
    }

    @Test
    fun badRequestsAreAnsweredWithoutStartingTheCapture() {
        capture("-", "ESP_IDCard_2015")
        capture("{}", null)
        capture("not json", "ESP_IDCard_2015")
        capture("{}", "ESP_IDCard_2015", Decision.DENIED)
        assertEquals(listOf(1, 5, 3, 8), codes)
        assertFalse(VDSydeVio.isStarted)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Under Robolectric the camera opens but never reports it has started, so no preview frame comes: the tests hand them over. */
    private fun startedCaptureScreen(configuration: Map<String, String>, delegate: VDSydeVio.IVDSydeVio): SydeVioFragment {
        VDSydeVio.startWithDocumentIDs(delegate, app, arrayListOf("ESP_IDCard_2015"), configuration)
        val fragment = openedClassificationScreen().supportFragmentManager.findFragmentById(R.id.vd_document_document_fragment) as SydeVioFragment
        idleUntil { fragment.captureActive.get() }
        return fragment
    }

    private open class Delegate : VDSydeVio.IVDSydeVio {
        override fun VDDocumentCaptured(imageStream: ByteArrayInputStream, type: VDCaptureType?, documents: List<VDEnums.VDDocumentType>) {}
        override fun VDDocumentCutCaptured(imageStream: ByteArrayInputStream, type: VDCaptureType?, documents: List<VDEnums.VDDocumentType>) {}
        override fun VDDocumentCaptured(data: ByteArray, type: VDCaptureType?, documents: List<VDDocument>) {}
        override fun VDDocumentCutCaptured(data: ByteArray, type: VDCaptureType?, documents: List<VDDocument>) {}
        override fun VDTimeWithoutPhotoTaken(seconds: Int, type: VDCaptureType?) {}
        override fun VDSydeVioFinished(success: Boolean) {}
    }

    @Test
    fun timeWithoutAPhotoReachesTheDelegate() {
        val waited = ArrayList<Int>()
        val fragment = startedCaptureScreen(mapOf("secondsWithoutPicture" to "2"), object : Delegate() {
            override fun VDTimeWithoutPhotoTaken(seconds: Int, type: VDCaptureType?) { waited.add(seconds) }
        })
        // What the detector reports for each preview frame while it measures the frame rate: it (re)starts the timer.
        fragment.onFps(30.0)
        idleUntil { waited.isNotEmpty() }
        assertEquals(2, waited[0])
    }

    @Test
    fun timeWithoutAPhotoIsReportedAgainWhenUserHelpIsOn() {
        val waited = ArrayList<Int>()
        val fragment = startedCaptureScreen(mapOf("secondsWithoutPicture" to "2", "showUserHelp" to "true"), object : Delegate() {
            override fun VDTimeWithoutPhotoTaken(seconds: Int, type: VDCaptureType?) { waited.add(seconds) }
        })
        fragment.onFps(30.0)
        idleUntil { waited.size >= 2 }
    }

    /** A shot that the camera reports turned by 90 or 270 degrees (an upright phone) is delivered upright, with its detection. */
    @Test
    fun rotatedShotsAreDeliveredUprightWithTheirDetection() {
        val fragment = startedCaptureScreen(emptyMap(), Delegate())
        val bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE); drawRect(20f, 30f, 120f, 90f, Paint().apply { color = Color.BLUE }) }
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        for ((rotation, upright) in listOf(90 to Rectangle(110, 20, 60, 100), 270 to Rectangle(30, 200, 60, 100))) {
            var delivered: Triple<ByteArray, Resolution, Rectangle>? = null
            val type = VDCaptureType.VD_OBVERSE_WITHOUT_FLASH
            object : ImageProcessingTask(8.0, app, CaptureResultHandler(fragment, type, arrayListOf("ESP_IDCard_2015"), false, false), type,
                DefaultPictureFactory().create(jpeg, Resolution.create(320, 200), rotation, false, false), Rectangle(20, 30, 100, 60),
                ArtifactClass.DOCUMENT_OBVERSE, emptyList()) {
                override fun deliver(image: ByteBuffer, compressed: ByteArray, resolution: Resolution, detection: Rectangle) {
                    delivered = Triple(compressed, resolution, detection)
                }
            }.run()
            val (compressed, resolution, detection) = delivered!!
            assertEquals(listOf(200, 320), listOf(resolution.width, resolution.height))
            assertEquals(upright, detection)
            val picture = BitmapFactory.decodeByteArray(compressed, 0, compressed.size)
            assertEquals(listOf(200, 320), listOf(picture.width, picture.height))
            assertCardColor(Color.BLUE, Bitmap.createBitmap(picture, upright.position.x.toInt(), upright.position.y.toInt(), 60, 100))
        }
    }

    @Test
    fun anEmptyPictureLetsTheNextOneBeTaken() {
        val controller = startedCaptureScreen(emptyMap(), Delegate()).detectorSet
        controller.canTakePicture.set(false)
        controller.analyzePicture(DefaultPictureFactory().create(ByteArray(0), Resolution.create(320, 200), 0, false, false))
        assertTrue(controller.canTakePicture.get())
    }

    @Test
    fun aCaptureStartedWhenTheLastOneFinishesKeepsItsDelegate() {
        val next = Delegate()
        VDSydeVio.startWithDocumentIDs(object : Delegate() {
            override fun VDSydeVioFinished(success: Boolean) {
                VDSydeVio.startWithDocumentIDs(next, app, arrayListOf("ESP_IDCard_2015"), emptyMap())
            }
        }, app, arrayListOf("ESP_IDCard_2015"), emptyMap())
        VDSydeVio.stop(app)
        assertTrue(VDSydeVio.isStarted)
        assertSame(next, VDSydeVio.delegate)
    }

    @Test
    fun previewFramesFeedTheCodeReader() {
        MlKitContext.initializeIfNeeded(app)
        val fragment = startedCaptureScreen(emptyMap(), Delegate())
        // A preview frame (NV21: the luminance plane, then neutral chroma) showing the QR code on the card's front.
        val matrix = QRCodeWriter().encode("VT-4711", BarcodeFormat.QR_CODE, 200, 200)
        val nv21 = ByteArray(200 * 300) { i -> if (i >= 200 * 200) 128.toByte() else if (matrix[i % 200, i / 200]) 0 else -1 }
        fragment.detectorSet.onPictureCaptured(DefaultPictureFactory().create(nv21, Resolution.create(200, 200), 0, true, false),
            CalculationState.CALCULATING_FPS)

        assertEquals(listOf("VT-4711"), fragment.detectorSet.bidiManager.waitUntilLastSearchCompletesAndGetFoundCodes().map { it.data })
    }
}
