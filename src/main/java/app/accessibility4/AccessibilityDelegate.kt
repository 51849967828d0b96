/*
 * Defines the accessibility-setup contract: apply, reapply and clearDelegate, plus optional
 * state-change, update and reset hooks that default to doing nothing.
 */
package app.accessibility4

import accessibility.AccessibilityState
import androidx.core.view.AccessibilityDelegateCompat
import app.screen.CommandParser

interface AccessibilityDelegate {

    val properties: AccessibilityState
    val delegate: AccessibilityDelegateCompat?

    fun apply()

    fun reapply()

    fun clearDelegate()

    fun onStateChange(state: CommandParser) {}

    fun onStateUpdated(state: CommandParser) {}

    fun onReset() {}
}
