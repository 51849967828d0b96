/*
 * Keeps a ToolbarComponent's view description in sync on ordinals 0 to 3 and 26, preferring the
 * stripped text and falling back to the label.
 */
package app.accessibility4

import accessibility.AccessibilityState
import app.screen.CommandParser
import app.screen.ToolbarComponent

class ContentDescriptionState(state: AccessibilityState) : BaseDelegate(state) {

  val key: ToolbarComponent = state.host as ToolbarComponent

  override fun onStateChange(command: CommandParser) {
    when (command.ordinal) {
      0,
      1,
      2,
      3 -> updateContentDescription()
      26 -> updateContentDescription()
    }
  }

  override fun updateContentDescription() {
    val description = properties.stripText()
    // If both are empty or null, the view's existing description is left unchanged; a null view is
    // skipped.
    if (!description.isNullOrEmpty()) {
      val view = key.getView()
      if (view != null) {
        view.contentDescription = properties.stripText()
      }
    } else if (key.label.text != null) {
      key.getView()?.contentDescription = key.label.text
    }
  }
}
