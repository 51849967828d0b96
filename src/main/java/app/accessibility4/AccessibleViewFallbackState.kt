/*
 * Delegate that installs nothing, forces the host's accessible view to be important, and refreshes
 * its content description only in mode 1.
 */
package app.accessibility4

import accessibility.AccessibilityState
import android.view.View

class AccessibleViewFallbackState(state: AccessibilityState) : BaseDelegate(state) {

  override fun ensureDelegate() {
  }

  override fun updateContentDescription() {
    if (properties.mode == 1) {
      super.updateContentDescription()
    }
  }

  override fun updateImportance() {
    super.updateImportance()
    properties.host.accessibleView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
  }
}
