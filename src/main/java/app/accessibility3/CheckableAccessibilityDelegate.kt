package app.accessibility3

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import accessibility.AccessibilityState
import app.ui.configuration.CheckableView

class CheckableAccessibilityDelegate(state: AccessibilityState) : AccessibilityDelegate(state) {
    @JvmField
    var checked: Boolean = (state.host.getView() as CheckableView).checkedState
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info?.setCheckable(true)
        info?.setChecked(checked)
    }

    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(host, event)
        if (event?.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            checked = !checked
            sendAccessibilityEvent(host, AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
        }
    }
}
