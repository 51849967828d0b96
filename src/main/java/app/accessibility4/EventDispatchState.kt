/*
 * Turns command ordinals for a host into typed events on the shared focus manager. onStateChange
 * and onStateUpdated use separate ordinal tables. onReset and dispose send Announce and Focusable
 * only when their property flags are set. reapply re-enables announcing before it sends Reset.
 */
package app.accessibility4

import accessibility.AccessibilityHelper
import accessibility.AccessibilityState
import accessibility.AccessibilityTarget
import accessibility.Disposable
import app.accessibility.AccessibilityFocusManager
import app.screen.CommandParser

class EventDispatchState(state: AccessibilityState) : DefaultDelegate(state), Disposable {

  val focusManager: AccessibilityFocusManager = AccessibilityFocusManager.getInstance()

  override fun onStateChange(command: CommandParser) {
    when (command.ordinal) {
      // Ordinals 0 to 3 share one Screen event.
      0,
      1,
      2,
      3 -> focusManager.handleEvent(AccessibilityTarget.Screen(properties.host))
      7 -> onReset()
      8 -> focusManager.handleEvent(AccessibilityTarget.Role(properties.host))
      // Toolbar goes before Announce; both need announcing on, and onReset checks the flag again.
      13 -> if (properties.isAnnounceEnabled) {
        focusManager.handleEvent(AccessibilityTarget.Toolbar(properties.host))
        onReset()
      }
      14 -> focusManager.handleEvent(AccessibilityTarget.Node(properties.host))
      36 -> if (properties.isAnnounceEnabled) {
        focusManager.handleEvent(AccessibilityTarget.Toolbar(properties.host))
      }
      else -> {
      }
    }
  }

  override fun onStateUpdated(command: CommandParser) {
    when (command.ordinal) {
      14 -> {
        focusManager.handleEvent(AccessibilityTarget.Role(properties.host))
      }
      // Role is sent before Node.
      35 -> {
        focusManager.handleEvent(AccessibilityTarget.Role(properties.host))
        focusManager.handleEvent(AccessibilityTarget.Node(properties.host))
      }
      else -> {
      }
    }
  }

  override fun dispose() {
    if (properties.isFocusable) {
      focusManager.handleEvent(AccessibilityTarget.Focusable(properties.host))
    }
  }

  override fun reapply() {
    // Announcing is switched on before the Reset event is sent.
    AccessibilityHelper.setAnnouncing(properties.host, true)
    focusManager.handleEvent(AccessibilityTarget.Reset(properties.host))
  }

  override fun onReset() {
    if (properties.isAnnounceEnabled) {
      focusManager.handleEvent(AccessibilityTarget.Announce(properties.host))
    }
  }
}
