package app.action

import android.view.View
import app.callback.ActionCallback
import app.clicks.ComponentTracker
import app.config5.AppContext
import app.config9.ConfigSource
import app.screen2.ScreenRecord
import app.session3.NavigationStack
import app.ui5.AppController

/**
 * Runs a component's action when it is clicked, for the screen of [source]. When the click stands on a row of a
 * list ([target] and [index]), that row's index is stored under the list's name first, so that the action reads it.
 */
class ActionClickListener(
    @JvmField val source: ConfigSource?,
    @JvmField val action: String?,
    @JvmField val target: String?,
    @JvmField val index: Int,
    @JvmField val label: String?,
    @JvmField val extra: String?
) : View.OnClickListener {

    @JvmField
    var tracker: ComponentTracker? = null

    @JvmField
    var callback: ActionCallback? = null

    constructor(source: ConfigSource?, action: String?, target: String?, label: String?, extra: String?) :
        this(source, action, target, -1, label, extra)

    constructor(source: ConfigSource?, action: String?, label: String?, extra: String?) :
        this(source, action, null, -1, label, extra)

    override fun onClick(view: View?) {
        val name = action ?: return
        tracker?.onClick()
        val screen = findScreen()
        if (target != null && index >= 0) {
            AppContext.getInstance().setValue(screen, target, index.toString())
        }
        AppController.getInstance().dispatch(screen, name, true)
        callback?.onActionSent()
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
