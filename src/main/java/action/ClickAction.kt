package action

import android.view.View
import app.callback.ActionCallback
import app.clicks.ComponentTracker
import app.config5.AppContext
import app.config9.ConfigSource
import app.screen2.ScreenRecord
import app.session3.NavigationStack
import app.snapshot.CursorSnapshot
import app.ui5.AppController

/**
 * The click of a configurable button: runs the button's [action] for the screen of [source]. When the button stands
 * on a row of a list ([cursor]), that row's index is stored under the list's name first, so that the action reads it.
 * The button's screen class, label and label value, and its action, parameter, application and screen attributes
 * and target key, are kept with it.
 */
class ClickAction(
    @JvmField val source: ConfigSource?,
    @JvmField val action: String?,
    @JvmField val actionSchema: String?,
    @JvmField val cursor: CursorSnapshot?,
    @JvmField val screenClass: String,
    @JvmField val label: String,
    @JvmField val labelValue: String,
    @JvmField val paramSchema: String?,
    @JvmField val appSchema: String?,
    @JvmField val screenSchema: String?,
    @JvmField val targetKey: String
) : View.OnClickListener {

    /** Told once the action has been sent. */
    @JvmField
    var bundleReader: ActionCallback? = null

    /** Reports the click to event tracking. */
    @JvmField
    var argument: ComponentTracker? = null

    override fun onClick(view: View?) {
        val name = action ?: return
        argument?.onClick()
        val screen = findScreen()
        val list = cursor?.source
        if (list != null && cursor!!.index >= 0) {
            AppContext.getInstance().setValue(screen, list, cursor.index.toString())
        }
        AppController.getInstance().dispatch(screen, name, true)
        bundleReader?.onActionSent()
    }

    private fun findScreen(): ScreenRecord? {
        var current = source ?: return null
        if (current.isEnabled()) {
            return null
        }
        if (current.isReady()) {
            current = NavigationStack.currentContext ?: return null
        }
        return ScreenRecord.findScreen(current.getName())
    }
}
