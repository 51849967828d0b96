package app.session3

import android.os.Looper
import android.view.View
import app.config5.AppContext
import app.config5.ConfigCache
import app.messaging3.ConfigItem
import app.persistence.ConfigSource
import app.messaging3.MessageEnvelope
import app.runtime.ConfigurationRepository
import app.screen.ComponentContainer
import app.screen.ContainerComponent
import app.ui5.AppController
import app.ui5.MainActivity
import cl.lanrorio.tarjetaabc.VTCommonActivity
import configstore.LayoutException
import java.io.File
import java.nio.file.Files
import layouts.ListBase
import model.Record
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A layout definition (areas of a ConfigurationLayout, components as configuration nodes) built by the screen
 * activity's layout engine (MainActivity.layoutRenderer) in the order LayoutLoaderKt.buildLayout builds it.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenBuilderTest {

    private val activity: MainActivity = Robolectric.buildActivity(VTCommonActivity::class.java).setup().get()

    private fun isShown(view: View?): Boolean {
        var current: View? = view ?: return false
        while (current != null) {
            if (current.visibility != View.VISIBLE) return false
            if (current === activity.rootView) return true
            current = current.parent as? View
        }
        return false
    }

    /** The areas of the layout become nested sections under the root, laid out as their orientation says. */
    @Test
    fun layoutAreasBecomeSectionsShownOnTheActivity() {
        val builder = activity.layoutRenderer
        val layout = ConfigurationLayout(MessageEnvelope(code = "home", items = listOf(
            ConfigItem(label = "header", weight = 1f, code = "HORIZONTAL"),
            ConfigItem(label = "body", children = listOf(ConfigItem(label = "inner"))))))
        builder.rootContainer = ContainerComponent()
        builder.applyLayout(layout)
        builder.updateLayout()
        builder.applySize(layout, -2)
        builder.addElements(layout.getElementsByOrientation(0), builder.rootContainer)

        assertEquals("home", builder.layoutName)
        val root = builder.rootContainer!!
        assertEquals(2, root.getChildCount2())
        val header = root.getChild(0) as ContainerComponent
        assertEquals("header", header.sectionKey)
        assertEquals(android.widget.LinearLayout.HORIZONTAL, (header.container as android.widget.LinearLayout).orientation)
        val inner = ScreenBuilder.findContainer("inner", root)
        assertSame((root.getChild(1) as ComponentContainer).getChild(0), inner)
        assertTrue(isShown(inner.getView()))
    }

    /**
     * While a layout is current, a home string that reads as no layout loads the package's default layout instead
     * (here the package has none, so nothing is loaded), and the current layout stays.
     */
    @Test
    fun anUnreadableHomeLoadsTheDefaultLayoutOnce() {
        val store = ConfigCache()
        val current = ListBase("home")
        store.setCurrent(current)

        assertNull(store.load(ConfigSource(File(activity.filesDir, "package")), "x", null))
        assertSame(current, store.current)
    }

    /** A new load of a layout ends the thread that was waiting to show the progress dialog of the load before it. */
    @Test
    fun aNewLoadEndsTheProgressThreadOfTheLoadBefore() {
        val builder = activity.layoutRenderer
        AppController.getInstance().progressDelay = 60_000
        try {
            launchLoad(builder, "home", null)
            shadowOf(Looper.getMainLooper()).idle()
            val first = builder.progressThread!!
            launchLoad(builder, "home", null)
            shadowOf(Looper.getMainLooper()).idle()
            first.join(10_000)
            assertFalse(first.isAlive)
        } finally {
            AppController.getInstance().progressDelay = -1
            builder.progressThread?.quit()
        }
    }

    /** A view whose layout the package does not store ends the build as a missing layout, which the load handles. */
    @Test
    fun aViewWhoseLayoutIsNotStoredEndsAsAMissingLayout() {
        val source = ConfigSource(Files.createTempDirectory("package").toFile())
        source.views["home"] = ConfigurationView(Record(id = "home", layoutName = "main"))
        val repository = ConfigurationRepository.getInstance()
        val dispatcher = repository.dispatcher
        val configSource = AppContext.getInstance().configSource
        repository.register(source)
        AppContext.getInstance().configSource = source
        try {
            assertThrows(LayoutException::class.java) {
                buildLayout(activity.layoutRenderer, source, "home", ListBase("home"), null)
            }
        } finally {
            repository.dispatcher = dispatcher
            AppContext.getInstance().configSource = configSource
        }
    }
}
