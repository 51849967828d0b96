package accessibility

import android.view.View
import app.screen.BaseComponent

/** What an accessibility delegate knows of its component: importance, role, traversal priority and announcing. */
class AccessibilityState(@JvmField val host: BaseComponent) {

    /** The importantForAccessibility value the host's view is given. */
    @JvmField
    var mode: Int = View.IMPORTANT_FOR_ACCESSIBILITY_YES

    @JvmField
    var role: ScreenReaderRole = ScreenReaderRole.NONE

    /** Traversal priority among siblings; 0 keeps the natural order. */
    @JvmField
    var priority: Int = 0

    @JvmField
    var isAnnounceEnabled: Boolean = false

    @JvmField
    var isFocusable: Boolean = true

    @JvmField
    var excludesChildren: Boolean = false

    /** The host's content description with every sensitive pattern taken out. */
    fun stripText(): String? {
        var text = host.getAccessibleView()?.contentDescription?.toString() ?: return null
        for (pattern in SensitivePatterns.PATTERNS) {
            text = pattern.replace(text, "")
        }
        return text
    }

    /** Takes the role from the kind of view the host shows. */
    fun updateRole() {
        role = ScreenReaderRole.of(host.getAccessibleView())
    }
}
