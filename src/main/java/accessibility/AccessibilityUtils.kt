package accessibility

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager

/** Whether accessibility handling applies to an activity or a node. */
object AccessibilityUtils {

    @JvmStatic
    fun isDestroyed(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed

    /** True when there is no live activity or no screen reader is running. */
    @JvmStatic
    fun isBlocked(context: Context?): Boolean {
        if (context == null) return true
        if (context is Activity && isDestroyed(context)) return true
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager? ?: return true
        return !(manager.isEnabled && manager.isTouchExplorationEnabled)
    }

    @JvmStatic
    fun isHidden(node: AccessibleNode): Boolean =
        node.accessibleView?.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

    /** A node without a view has nothing to apply accessibility to. */
    @JvmStatic
    fun isExcluded(node: AccessibleNode): Boolean = node.accessibleView == null
}
