package app.bridge3

import app.persistence.ConfigSource
import app.session3.NavigationStack
import app.ui5.AppController
import cl.lanrorio.tarjetaabc.VTCommonActivity
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.io.File
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

/** The lambda engine of a screen's scripts, built as the started program builds it. */
@RunWith(RobolectricTestRunner::class)
class ScriptLoaderTest {

    /** A development session builds its engine too: only a production session has the frontend bridge. */
    @Test
    fun devSessionBuildsItsLambdaEngineWithoutTheFrontendBridge() {
        val activity = Robolectric.buildActivity(VTCommonActivity::class.java).setup().get()
        val source = ConfigSource(File(activity.filesDir, "package"))
        val engine = ScriptLoader().buildLambdaContext(NavigationStack.currentContext, source, isDev = true)
        assertNull(engine.frontendHandler)
    }

    /** With the debug console switched off the engine is built too, without the console's snapshot handler. */
    @Test
    fun engineIsBuiltWithTheDebugConsoleOff() {
        val activity = Robolectric.buildActivity(VTCommonActivity::class.java).setup().get()
        val source = ConfigSource(File(activity.filesDir, "package"))
        // The console's setting is read under a hidden key, built here as ScriptLoader builds it
        val seed = XorStrings.valueOf()
        val key = XorStrings.valueOf(if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 96), 99, 4)
        val before = AppController.deviceMap.put(key, "false")
        try {
            val engine = ScriptLoader().buildLambdaContext(NavigationStack.currentContext, source, isDev = false)
            assertNull(engine.consoleHandler)
        } finally {
            if (before == null) AppController.deviceMap.remove(key) else AppController.deviceMap[key] = before
        }
    }
}
