package app.overlay

import android.view.View
import android.view.ViewGroup
import app.config9.ConfigSource
import app.screen.BaseComponent
import app.ui.PanelComponent
import app.ui5.MainActivity
import crypto.ItemCursor
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent

/**
 * A page shown in the picture-in-picture window: kept in the [ComponentRegistry] under its key, it holds the
 * layout element of the page, the params given to it, the aspect ratio of the window, what opening the window
 * again does and the screen it was opened from. [net.dorlevan.VTPictureInPictureActivity] builds its panel into
 * [container].
 */
class PipSession(
    document: MainActivity,
    private val params: Map<String, String>,
    @JvmField val aspectRatio: Pair<Int, Int>,
    private val triggers: Set<PipTrigger>,
    /** The screen the window was opened from. */
    @JvmField val origin: String?,
    /** The navigation that the window leads back to. */
    @JvmField val target: String?
) : BaseComponent(document) {

    /** What a tap on the window (coming back from picture-in-picture) does. */
    enum class PipTrigger {
        OPEN_APP,
        NAVIGATE
    }

    /** The layout the activity shows the page's panel in. */
    var container: OverlayLayout? = null

    /** The component built from the page's layout element. */
    var pipComponent: BaseComponent? = null

    /** The panel bound to this page. */
    var panel: PanelComponent? = null
        private set

    val screenContext: MainActivity
        get() = document!!

    val bindingContext: ConfigSource?
        get() = state

    val scope: ItemCursor?
        get() = pageContext

    val visualComponent: ConfigurationVisualComponent
        get() = component!!

    val paramNames: Set<String>
        get() = params.keys

    fun getParam(name: String): String? = params[name]

    fun hasTrigger(trigger: PipTrigger): Boolean = triggers.contains(trigger)

    /** Whether the page was opened from the given screen. */
    fun matches(screen: String): Boolean = screen.equals(origin, ignoreCase = true)

    fun bindPanel(panel: PanelComponent) {
        panel.parent = this
        this.panel = panel
    }

    /** Takes the page's views out of the window and the page out of the registry. */
    fun release() {
        val layout = container
        if (layout != null) {
            (layout.parent as? ViewGroup)?.removeView(layout)
            layout.removeAllViews()
        }
        container = null
        pipComponent = null
        panel = null
        key?.let { ComponentRegistry.evict(it) }
    }

    override fun getView(): View? = container

    companion object {
        /** The picture-in-picture window takes no input: the page's view is neither clickable nor focusable. */
        @JvmStatic
        fun prepareView(view: View?) {
            if (view == null) return
            view.isClickable = false
            view.isFocusable = false
        }
    }
}
