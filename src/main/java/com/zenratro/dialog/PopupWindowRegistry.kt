package com.zenratro.dialog

import android.widget.PopupWindow

/**
 * Keeps the popup windows a screen shows so they can all be closed with it.
 */
interface PopupWindowRegistry {
    fun add(dialog: PopupWindow)

    fun createPopupWindowBuilder(): PopupWindowBuilder

    /**
     * Dismisses every registered popup window.
     */
    fun discard()
}
