package app.accessibility3

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import accessibility.AccessibilityState

open class AccessibilityDelegate(@JvmField val nodeState: AccessibilityState) :
    GuardedAccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info?.setClassName(nodeState.role.label)
    }
}
