/*
 * Hides the host's subtree from accessibility services, unless the host is already hidden. It does
 * this by marking each child view and the accessible view as not important, with descendants
 * hidden.
 */
package app.accessibility4

import accessibility.AccessibilityState
import android.view.View
import accessibility.AccessibilityUtils

class HideContentState(state: AccessibilityState) : BaseDelegate(state) {

  override fun apply() {
    val host = properties.host
    if (!AccessibilityUtils.isHidden(host)) {
      host.getChildViews().forEach { child ->
        child.importantForAccessibility =
          View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
      }

      val accessibleView = host.accessibleView
      if (accessibleView != null) {
        accessibleView.importantForAccessibility =
          View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
      }
    }
  }

  /**
   * These empty overrides keep the base reapply, hide and onReset from running.
   */
  override fun reapply() {
  }

  override fun hide() {
  }

  override fun onReset() {
  }
}
