package sessionhook

import android.Manifest
import android.hardware.Camera.CameraInfo
import android.os.Looper
import app.codec2.ResultCallback
import app.config5.ServiceLocator
import app.events4.ReadHandler
import app.session3.ListCallbackAdapter
import app.ui5.AppController
import com.talbetro.vddocumentcapture.R
import com.talbetro.vddocumentcapture.SydeVioFragment
import com.talbetro.vddocumentcapture.VDSydeVio
import com.talbetro.vddocumentcapture.activities.PortraitDocumentClassificationActivity
import com.zenratro.testing.ShadowImageUtils
import com.zenratro.testing.ShadowRectangleSpatialObjectDetector
import net.dorlevan.smart.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera

/**
 * The document capture as the program starts it: the Application's capture plugin registers its handler when the
 * launcher comes up, and a screen that calls the handler gets the capture's screen, read from the shipped database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zenratro.graphics", "com.zenratro.detect.spatial.bridge"],
    shadows = [ShadowImageUtils::class, ShadowRectangleSpatialObjectDetector::class])
class CaptureStartTest {

    @Test
    fun screenCallStartsTheCaptureFromTheShippedDatabase() {
        val app = RuntimeEnvironment.getApplication()
        ShadowCamera.addCameraInfo(0, CameraInfo().apply { facing = CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Launcher.start()
        val plugin = AppController.getInstance().entries!!.filterIsInstance<SessionHook>().single()
        val adapter = synchronized(ServiceLocator.collectors) {
            ServiceLocator.collectors.filterIsInstance<ListCallbackAdapter>().last { (it.layout as? ReadHandler)?.activity === plugin }
        }
        val codes = ArrayList<Int>()
        adapter.register(object : ResultCallback {
            override fun finish(names: List<String>) {}
            override fun sendCode(code: Int) { codes.add(code) }
        })
        adapter.collect(null, arrayListOf("{}", "ESP_IDCard_2015"), arrayListOf("front", "back"))

        val started = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == PortraitDocumentClassificationActivity::class.java.name }
        val screen = Robolectric.buildActivity(PortraitDocumentClassificationActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.vd_document_document_fragment) is SydeVioFragment)
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(7), codes)
        assertTrue(!VDSydeVio.isStarted)
    }
}
