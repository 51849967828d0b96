/*
 * A fluent contract for configuring a dialog. Every setter returns the builder so calls can be
 * chained, and build produces the Android Dialog. createAlertDialog and createProgressDialog
 * choose between the two kinds. Themes can be given either by resource id or by name, and both
 * forms have fallback variants.
 */
package com.zenratro.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

/**
 * Builds an alert or progress dialog and registers it in its [DialogRegistry].
 */
interface AlertDialogBuilder {
    fun build(): Dialog

    fun cancelable(value: Boolean): AlertDialogBuilder

    fun context(value: Context): AlertDialogBuilder

    fun createAlertDialog(): AlertDialogBuilder

    fun createProgressDialog(): AlertDialogBuilder

    fun fallbackThemeId(value: Int): AlertDialogBuilder

    fun fallbackThemeName(value: String): AlertDialogBuilder

    fun indeterminate(value: Boolean): AlertDialogBuilder

    fun indeterminateDrawableName(value: String): AlertDialogBuilder

    fun message(value: String): AlertDialogBuilder

    /**
     * The button listeners are standard DialogInterface.OnClickListener instances, which are
     * called with the dialog and the identifier of the pressed button.
     */
    fun negativeButtonClickButtonListener(value: DialogInterface.OnClickListener): AlertDialogBuilder

    fun negativeButtonText(value: String): AlertDialogBuilder

    fun negativeButtonTextColor(value: Int): AlertDialogBuilder

    fun positiveButtonClickButtonListener(value: DialogInterface.OnClickListener): AlertDialogBuilder

    fun positiveButtonText(value: String): AlertDialogBuilder

    fun positiveButtonTextColor(value: Int): AlertDialogBuilder

    fun style(value: String): AlertDialogBuilder

    fun themeId(value: Int): AlertDialogBuilder

    fun themeName(value: String): AlertDialogBuilder

    fun title(value: String): AlertDialogBuilder
}
