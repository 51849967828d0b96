/*
 * Base delegate for grid hosts that also forwards selected state changes to the shared focus
 * manager. Importance is derived from the grid's row count before the base step applies it.
 */
package app.accessibility4

import accessibility.AccessibilityState
import accessibility.AccessibilityTarget
import accessibility.DescriptionType
import android.view.View
import app.accessibility.AccessibilityFocusManager
import app.screen.CommandParser
import app.screen.GridComponent

class StateChangeDelegate(state: AccessibilityState) : BaseDelegate(state) {

    val dispatcher = AccessibilityFocusManager.getInstance()

    /**
     * For example, ordinal 2 dispatches a HostTarget event for this host, while ordinal 4 returns
     * without dispatching.
     */
    override fun onStateChange(state: CommandParser) {
        val ordinal = state.ordinal
        // Only the first four states are forwarded to the dispatcher
        if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) return
        dispatcher.handleEvent(AccessibilityTarget.HostTarget(properties.host))
    }

    override fun updateImportance() = with(properties) {

        if (host.resolveAttribute(DescriptionType.ListInput) == null)
            mode = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        // The cast throws if the host is not a GridComponent. With zero rows, the mode becomes NO,
        // so the host and its children are all hidden.
        mode =
            if ((host as GridComponent).rowCount > 0) View.IMPORTANT_FOR_ACCESSIBILITY_YES
            else View.IMPORTANT_FOR_ACCESSIBILITY_NO

        super.updateImportance()
    }

}
