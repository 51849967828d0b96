package app.bridge3

import app.persistence.ConfigSource
import app.session3.NavigationStack
import cl.lanrorio.tarjetaabc.VTCommonActivity
import java.io.File
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
}
