/*
 * Collects every PopupWindow built by its builders so they can all be dismissed at once. discard()
 * dismisses each one but keeps the list, so a later discard() dismisses them again.
 */
package com.zenratro.dialog

import android.widget.PopupWindow

internal class ConcretePopupWindowRegistry : PopupWindowRegistry {
    private val windows = ArrayList<PopupWindow>()

    override fun add(dialog: PopupWindow) {
        this.windows.add(dialog)
    }

    override fun createPopupWindowBuilder(): PopupWindowBuilder =
            ConcretePopupWindowBuilder(registry = this)

    override fun discard() {
        for (popupWindow in this.windows) {
            popupWindow.dismiss()
        }
    }
}
