package app.jalvolia

import app.codec2.ResultCallback
import app.codec2.ResultDispatcher
import app.config5.ServiceLocator
import app.crypto3.CmacSigner
import app.layout7.Layout
import app.session3.ListCallbackAdapter
import app.session3.ValueCallbackAdapter
import app.ui5.AppController
import net.dorlevan.smart.Launcher
import com.jalvolia.sdk.JalvoLiaSDKStatus
import com.jalvolia.sdk.JalvoLiaSessionActivity
import handlers.OperationHandler
import jalvolia.BiometricErrors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permissions.PermissionHandler

/**
 * The liveness session as the app wires it: the Application's SmartPlugin registers its handlers when the main
 * activity is launched, and a screen initialises the SDK and asks for a session through them. The SDK stand-in
 * refuses every licence, so the session gate stays closed and the screen is told so.
 */
@RunWith(RobolectricTestRunner::class)
class LivenessGateTest {

    private fun launchedPlugin(): SmartPlugin {
        Launcher.start()
        return AppController.getInstance().entries!!.filterIsInstance<SmartPlugin>().single()
    }

    /** What the screen engine gets back from a list handler that it calls with [arguments]. */
    private fun callFromScreen(handler: Layout, vararg arguments: String): Int? {
        val adapter = synchronized(ServiceLocator.collectors) {
            ServiceLocator.collectors.filterIsInstance<ListCallbackAdapter>().last { it.layout === handler }
        }
        var code: Int? = null
        adapter.register(object : ResultCallback {
            override fun finish(names: List<String>) {}
            override fun sendCode(value: Int) { code = value }
        })
        adapter.collect(null, arrayListOf(*arguments), ArrayList<String>())
        return code
    }

    private fun assertNoSessionStarted() {
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == JalvoLiaSessionActivity::class.java.name })
    }

    @Test
    fun sessionIsRefusedBeforeTheSdkIsInitialised() {
        val state = launchedPlugin().state
        assertEquals(BiometricErrors.Code.NOT_INITIALIZED.value, callFromScreen(state.onSuccess as CmacSigner, "face", "es"))
        assertNoSessionStarted()
    }

    @Test
    fun refusedLicenceKeepsTheSessionGateClosed() {
        val state = launchedPlugin().state
        val configurator = state.session as JalvoLiaConfigurator
        val init = synchronized(ServiceLocator.collectors) {
            ServiceLocator.collectors.filterIsInstance<ListCallbackAdapter>().map { it.layout }
                .filterIsInstance<PermissionHandler>().last { it.launcher === state }
        }
        assertEquals(BiometricErrors.Code.NOT_INITIALIZED.value, callFromScreen(init, "production-key", "device-key", "public-key"))

        assertEquals(JalvoLiaSDKStatus.DEVICE_NOT_LICENSED, configurator.sdkStatus)
        val initialised = synchronized(ResultDispatcher.handlers) {
            ResultDispatcher.handlers.filterIsInstance<ValueCallbackAdapter>().last { (it.measurable as? OperationHandler)?.launcher === state }
        }
        assertEquals(BiometricErrors.Code.NOT_INITIALIZED.value, initialised.count(null, ArrayList<Any>(), ArrayList<Any>()))
        assertEquals(BiometricErrors.Code.NOT_INITIALIZED.value, callFromScreen(state.onSuccess as CmacSigner, "face", "es"))
        assertNoSessionStarted()
    }
}
