package accessibility

import android.view.View
import androidx.core.view.ViewCompat
import app.accessibility4.BaseDelegate

/** Shows, hides and detaches the accessibility of a node's view. */
object AccessibilityHelper {

    @JvmStatic
    fun prepare(node: AccessibleNode) {
        node.accessibleView?.isFocusable = true
    }

    /** Hides the node and its descendants from accessibility services, or shows them again. */
    @JvmStatic
    fun setHidden(node: AccessibleNode, hidden: Boolean) {
        node.accessibleView?.importantForAccessibility =
            if (hidden) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    @JvmStatic
    fun setAnnouncing(node: AccessibleNode, announcing: Boolean) {
        node.accessibilityHandler?.properties?.isAnnounceEnabled = announcing
    }

    /** Takes the node's delegate off its view; the handler makes a new one when it is applied again. */
    @JvmStatic
    fun removeDelegate(node: AccessibleNode) {
        node.accessibleView?.let { ViewCompat.setAccessibilityDelegate(it, null) }
        (node.accessibilityHandler as? BaseDelegate)?.delegate = null
    }
}
