/*
 * Delegate for a PanelLargeScreen host that hides itself unless one component attribute matches an
 * expected string, and turns commands into Announce or Role events. For ordinal 0, the screen's
 * state decides which of the two is sent. reapply targets the screen's content panel rather than
 * the host.
 */
package app.accessibility4

import accessibility.AccessibilityHelper
import accessibility.AccessibilityState
import accessibility.AccessibilityTarget
import app.accessibility.AccessibilityFocusManager
import app.screen.CommandParser
import app.screen.PanelLargeScreen
import app.ui.PanelComponent
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import v2.v4_2

class AttributeCheckState(state: AccessibilityState) : DefaultDelegate(state) {

  val focusManager: AccessibilityFocusManager = AccessibilityFocusManager.getInstance()
  /**
   * Cast at construction, so a host that is not a PanelLargeScreen fails when the delegate is
   * built.
   */
  val screen: PanelLargeScreen = state.host as PanelLargeScreen

  override fun onStateChange(command: CommandParser) {
    when (command.ordinal) {
      0 -> {
        // Only states 1 and 0 act; any other state sends nothing.
        if (screen.state == 1) {
          onReset()
        }
        if (screen.state == 0) {
          sendBack()
        }
      }
      7 -> onReset()
      8 -> sendBack()
      15 -> onReset()
      16 -> sendBack()
    }
  }

  override fun apply() {
    super.apply()
    // Throws if the host has no component.
    val attributes = properties.host.component!!
    val nameSeed = v4_2.a()
    val name = v4_2.c(7, 3,
      if (nameSeed * 5 % nameSeed != 0) `BodyPartReference$1`.startsWith(35, "") else "")
    val attribute = attributes.getAttribute(name)
    val valueSeed = v4_2.a()
    // Hide unless the attribute holds the expected value.
    if (attribute != v4_2.c(118, 1,
        if (valueSeed * 5 % valueSeed != 0) `BodyPartReference$1`.startsWith(92, "") else "")) {
      hide()
    }
  }

  override fun reapply() {
    AccessibilityHelper.setAnnouncing(properties.host, true)
    // Both casts throw if the host or its content has another type.
    val content = (properties.host as PanelLargeScreen).content as PanelComponent
    focusManager.handleEvent(AccessibilityTarget.Reset(content))
  }

  override fun onStateUpdated(command: CommandParser) {
    when (command.ordinal) {
      35 -> sendBack()
    }
  }

  override fun onReset() {
    focusManager.handleEvent(AccessibilityTarget.Announce(properties.host))
  }

  fun sendBack() {
    focusManager.handleEvent(AccessibilityTarget.Role(properties.host))
  }
}
