package app.accessibility3

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import accessibility.AccessibilityState

open class AccessibilityDelegate(@JvmField val nodeState: AccessibilityState) :
    BaseAccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View?,
        info: AccessibilityNodeInfoCompat?
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info?.h0(nodeState.role.label)
    }
}
