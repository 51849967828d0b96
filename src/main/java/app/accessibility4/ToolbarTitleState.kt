/*
 * Delegate for a ScreenEntry host that sends Announce on change ordinals 7 and 15 and Role on
 * change ordinal 8. On reapply, it re-enables announcing before sending Reset.
 */
package app.accessibility4

import accessibility.AccessibilityHelper
import accessibility.AccessibilityState
import accessibility.AccessibilityTarget
import app.accessibility.AccessibilityFocusManager
import app.screen.CommandParser
import app.screen.ScreenEntry

class ToolbarTitleState(state: AccessibilityState) : BaseDelegate(state) {

  val focusManager: AccessibilityFocusManager = AccessibilityFocusManager.getInstance()

  override fun onStateChange(command: CommandParser) {
    when (command.ordinal) {
      7,
      15 -> onReset()
      8 -> focusManager.handleEvent(AccessibilityTarget.Role(properties.host))
    }
  }

  override fun onStateUpdated(command: CommandParser) {
    when (command.ordinal) {
      // On update, ordinals 16 and 35 both send Role.
      16 -> focusManager.handleEvent(AccessibilityTarget.Role(properties.host))
      35 -> focusManager.handleEvent(AccessibilityTarget.Role(properties.host))
    }
  }

  override fun onReset() {
    focusManager.handleEvent(AccessibilityTarget.Announce(properties.host))
  }

  override fun reapply() {
    AccessibilityHelper.setAnnouncing(properties.host, true)
    focusManager.handleEvent(AccessibilityTarget.Reset(properties.host))
  }

  /**
   * After the base description pass, the toolbar title is replaced by a single space each time. A
   * host that is not a ScreenEntry throws at the cast.
   */
  override fun updateContentDescription() {
    super.updateContentDescription()
    val host = properties.host as ScreenEntry
    val toolbar = host.toolbar
    toolbar.title = " "
  }
}
