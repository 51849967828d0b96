package com.zenratro.dialog

import android.app.Dialog

/**
 * Keeps the dialogs a screen shows so they can all be closed with it.
 */
interface DialogRegistry {
    fun add(dialog: Dialog)

    fun createAlertDialogBuilder(): AlertDialogBuilder

    /**
     * Cancels and dismisses every registered dialog.
     */
    fun discard()
}
