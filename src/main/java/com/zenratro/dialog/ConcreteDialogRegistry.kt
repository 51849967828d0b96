/*
 * Collects every dialog built by builders it creates, each of which adds its result on build, so
 * that discard can close them together.
 */
package com.zenratro.dialog

import android.app.Dialog

internal class ConcreteDialogRegistry : DialogRegistry {
    private val dialogs = mutableListOf<Dialog>()

    override fun add(dialog: Dialog) {
        dialogs.add(dialog)
    }

    override fun createAlertDialogBuilder(): AlertDialogBuilder = ConcreteAlertDialogBuilder(registry=this)

    override fun discard() {
        dialogs.forEach {
            if (it.isShowing) {
                // A showing dialog is canceled first so its cancel listener fires. Dismiss then
                // runs for every dialog.
                it.cancel()
            }
            it.dismiss()
        }
    }
}
