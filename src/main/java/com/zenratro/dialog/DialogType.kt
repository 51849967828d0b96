/*
 * Distinguishes the alert and progress kinds of dialog.
 */
package com.zenratro.dialog

internal enum class DialogType {
    ALERT,
    PROGRESS
}
