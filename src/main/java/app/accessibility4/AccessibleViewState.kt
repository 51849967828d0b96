/*
 * Maps command ordinals for one host to typed events on the shared focus manager, and adjusts
 * importance and content description when the accessible view is a ContainerLayout. onStateChange
 * and onStateUpdated use separate ordinal tables. onReset and dispose send Announce and Focusable
 * only when the matching property flag is set.
 */
package app.accessibility4

import accessibility.AccessibilityHelper
import accessibility.AccessibilityState
import accessibility.AccessibilityTarget
import accessibility.Disposable
import android.view.View
import app.accessibility.AccessibilityFocusManager
import app.layout2.ContainerLayout
import app.screen.CommandParser

class AccessibleViewState(state: AccessibilityState) : DefaultDelegate(state), Disposable {

  /**
   * Obtained once at construction; every event this class raises goes through it.
   */
  val focusManager: AccessibilityFocusManager = AccessibilityFocusManager.getInstance()

  override fun onStateChange(command: CommandParser) {
    when (command.ordinal) {
      0,
      1,
      2,
      3 -> focusManager.handleEvent(AccessibilityTarget.Screen(properties.host))
      7 -> onReset()
      8 -> focusManager.handleEvent(AccessibilityTarget.Role(properties.host))
      // With announcing on, ordinal 13 sends Toolbar and then Announce through onReset; with it
      // off, nothing is sent.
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
      // Ordinal 35 sends Role before Node, in that order.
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
    AccessibilityHelper.setAnnouncing(properties.host, true)
    focusManager.handleEvent(AccessibilityTarget.Reset(properties.host))
  }

  override fun onReset() {
    if (properties.isAnnounceEnabled) {
      focusManager.handleEvent(AccessibilityTarget.Announce(properties.host))
    }
  }

  override fun updateImportance() {
    val host = properties.host
    super.updateImportance()
    // A ContainerLayout view is forced to be important after the base pass, replacing whatever
    // value the base set.
    if (properties.host.accessibleView is ContainerLayout) {
      host.accessibleView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
  }

  override fun updateContentDescription() {
    // Skipped only for a ContainerLayout outside mode 1. For example, a ContainerLayout in mode 0
    // keeps its current description.
    if (!(properties.host.accessibleView is ContainerLayout) || properties.mode == 1)
      super.updateContentDescription()
  }
}
