/*
 * Static helpers that dismiss a Dialog or PopupWindow when it is non-null and return null, so a
 * caller can write view = dismiss(view) to close and clear it.
 */
package com.zenratro.util

import android.app.Dialog
import android.widget.PopupWindow

import kotlin.jvm.JvmStatic

/**
 * AppUtil
 */
class AppUtil {

    companion object {
        /**
         * Close Dialog
         */
        @JvmStatic
        fun <T : Dialog?> dismiss(dialog: T): T? {
            dialog?.dismiss()
            return null
        }

        /**
         * Closes PopupWindow
         */
        @JvmStatic
        fun <T : PopupWindow?> dismiss(popupWindow: T): T? {
            popupWindow?.dismiss()
            return null
        }
    }
}
