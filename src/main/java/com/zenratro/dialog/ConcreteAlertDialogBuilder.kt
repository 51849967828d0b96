/*
 * Builds either an AlertDialog or a deprecated ProgressDialog from settings gathered through
 * chained setter calls, then records it in a DialogRegistry. Each setter stores one value and
 * returns the same builder. Exactly one of createAlertDialog or createProgressDialog must be
 * called before build, because the second call throws and build rejects a missing type. Both build
 * paths resolve a theme through getThemeId and apply the message, title, cancelable flag and
 * buttons. For any style other than "white", they attach an OnShowListener that recolors the
 * buttons once the dialog is on screen.
 */
package com.zenratro.dialog

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.zenratro.log.Log

/**
 * The string "undefined" marks a name or style that was never set, and 0 marks a theme id that was
 * never set. Fields left null are skipped at build time unless a paired field makes them required.
 */
internal class ConcreteAlertDialogBuilder(
    private var cancelable: Boolean? = null,
    private var context: Context? = null,
    private var fallbackThemeName: String = "undefined",
    private var fallbackThemeId: Int = 0,
    private var indeterminate: Boolean? = null,
    private var indeterminateDrawableName: String? = null,
    private var message: String? = null,
    private var negativeButtonClickButtonListener: DialogInterface.OnClickListener? = null,
    private var negativeButtonText: String? = null,
    private var negativeButtonTextColor: Int? = null,
    private var positiveButtonClickButtonListener: DialogInterface.OnClickListener? = null,
    private var positiveButtonText: String? = null,
    private var positiveButtonTextColor: Int? = null,
    private val registry: DialogRegistry,
    private var style: String = "undefined",
    private var themeName: String = "undefined",
    private var themeId: Int = 0,
    private var title: String? = null,
) : AlertDialogBuilder {

    /**
     * Stays null until a create call picks the dialog kind, and can be set only once.
     */
    private var type: DialogType? = null

    /**
     * Requires a context, a style other than "undefined", a message and a title, otherwise
     * requireNotNull or require throws IllegalArgumentException.
     */
    private fun buildAlertDialog(): Dialog {
        val builder: AlertDialog.Builder

        val context = requireNotNull(context)
        val resources = context.resources

        require("undefined" != style)
        val theme = getThemeId(context, resources, style)

        // A theme of 0 means no theme was resolved, including a name that getIdentifier could not
        // find, so the dialog uses the context's own theme.
        builder = if (0 == theme) {
            AlertDialog.Builder(context)
        } else {
            AlertDialog.Builder(context, theme)
        }

        // Message and title are parsed as HTML in legacy mode, so tags such as <b> render and a
        // literal "<" or "&" in plain text is treated as markup.
        builder.setMessage(HtmlCompat.fromHtml(requireNotNull(message), HtmlCompat.FROM_HTML_MODE_LEGACY))
        builder.setTitle(HtmlCompat.fromHtml(requireNotNull(title), HtmlCompat.FROM_HTML_MODE_LEGACY))

        if (cancelable != null) {
            builder.setCancelable(cancelable!!)
        }

        // Setting either the text or the listener of a button commits to that button, so both must
        // be present. Text "Cancel" without a listener throws here.
        if (negativeButtonText != null || negativeButtonClickButtonListener != null) {
            builder.setNegativeButton(
                requireNotNull(negativeButtonText),
                requireNotNull(negativeButtonClickButtonListener)
            )
        }

        if (positiveButtonText != null || positiveButtonClickButtonListener != null) {
            builder.setPositiveButton(
                requireNotNull(positiveButtonText),
                requireNotNull(positiveButtonClickButtonListener)
            )
        }

        // The dialog must exist before the show listener is attached, because the listener keeps
        // this instance to find its buttons.
        val dialog: AlertDialog = builder.create()

        // The check is case-sensitive, so only exactly "white" skips recoloring. A null color
        // leaves the themed button color unchanged.
        if ("white" != style) {
            dialog.setOnShowListener(
                AlertDialogShowListenerTwo(negativeButtonTextColor, dialog, positiveButtonTextColor)
            )
        }

        return dialog
    }

    /**
     * Same flow as buildAlertDialog, but the title is optional here and buttons are added by id
     * through setButton because ProgressDialog has no builder.
     */
    @Suppress("DEPRECATION", "ReturnCount")
    private fun buildProgressDialog(): Dialog {
        val context = requireNotNull(context)
        val resources = context.resources

        require("undefined" != style)
        val theme = getThemeId(context, resources, style)
        val progressDialog: ProgressDialog = if (theme == 0) {
            ProgressDialog(context)
        } else {
            ProgressDialog(context, theme)
        }

        progressDialog.setMessage(HtmlCompat.fromHtml(requireNotNull(message), HtmlCompat.FROM_HTML_MODE_LEGACY))
        if (title != null) {
            progressDialog.setTitle(HtmlCompat.fromHtml(title!!, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }

        if (cancelable != null) {
            progressDialog.setCancelable(cancelable!!)
        }

        // The drawable name is only looked up when the indeterminate flag was set explicitly,
        // whether true or false.
        if (indeterminate != null) {
            progressDialog.isIndeterminate = indeterminate!!
            val indeterminateName = indeterminateDrawableName
            if (indeterminateName != null) {
                val idIndeterminateDrawable =
                    resources.getIdentifier(
                        indeterminateName,
                        "drawable", context.packageName
                    )
                // getIdentifier returns 0 for an unknown drawable name, which silently keeps the
                // default spinner. A resource that vanishes between lookup and load is logged
                // instead of thrown.
                if (0 != idIndeterminateDrawable) {
                    try {
                        progressDialog.setIndeterminateDrawable(
                            resources.getDrawable(idIndeterminateDrawable))
                    } catch (exception: Resources.NotFoundException) {
                        Log.e(
                            TAG,
                            "Resource not found: $idIndeterminateDrawable",
                            exception
                        )
                    }
                }
            }
        }

        // Same rule as for the alert: text and listener must both be set once either one is.
        if (negativeButtonText != null || negativeButtonClickButtonListener != null) {
            progressDialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                requireNotNull(negativeButtonText), requireNotNull(negativeButtonClickButtonListener)
            )
        }

        if (positiveButtonText != null || positiveButtonClickButtonListener != null) {
            progressDialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                requireNotNull(positiveButtonText), requireNotNull(positiveButtonClickButtonListener)
            )
        }

        if ("white" != style) {
            progressDialog.setOnShowListener(
                AlertDialogShowListenerOne(negativeButtonTextColor, progressDialog, positiveButtonTextColor)
            )
        }

        return progressDialog
    }

    /**
     * Resolves the theme with an explicit theme winning over a fallback, and a name winning over
     * an id. For example, themeName "AppDialog" with themeId 5 looks up the style "AppDialog" and
     * ignores 5. With neither set and style "dark", fallbackThemeName is looked up if given, else
     * fallbackThemeId is returned.
     */
    private fun getThemeId(context: Context, resources: Resources, style: String): Int {
        if (("undefined" == themeName.lowercase()) && themeId == 0) {
            if ("white" != style.lowercase()) {
                return if ("undefined" != fallbackThemeName.lowercase()) {
                    resources.getIdentifier(
                        fallbackThemeName,
                        "style",
                        context.packageName,
                    )
                } else {
                    fallbackThemeId
                }
            }
            // A "white" style with no explicit theme returns 0, so the fallback theme is never
            // applied to it.
            return 0
        } else {
            return if (themeName != "undefined") {
                resources.getIdentifier(
                    themeName,
                    "style",
                    context.packageName,
                )
            } else {
                themeId
            }
        }
    }

    /**
     * Each call builds a new dialog from the current field values and registers it, so calling
     * build twice registers two dialogs.
     */
    override fun build(): Dialog {
        val type = requireNotNull(type) { "A dialog type must be selected." }

        val dialog: Dialog = when (type) {
            DialogType.ALERT -> buildAlertDialog()
            DialogType.PROGRESS -> buildProgressDialog()
        }

        registry.add(dialog)

        return dialog
    }

    /**
     * Setters overwrite any earlier value, so the last call wins, and each returns this builder
     * for chaining.
     */
    override fun cancelable(value: Boolean) = apply { this.cancelable = value }

    override fun context(value: Context) = apply { this.context = value }

    /**
     * Throws IllegalArgumentException if a kind was already chosen, including a prior
     * createProgressDialog call.
     */
    override fun createAlertDialog() = apply {
        require(null == type)
        type = DialogType.ALERT
    }

    override fun createProgressDialog() = apply {
        require(null == type)
        type = DialogType.PROGRESS
    }

    override fun fallbackThemeId(value: Int) =
        apply { this.fallbackThemeId = value }

    override fun fallbackThemeName(value: String): ConcreteAlertDialogBuilder =
        apply {
            this.fallbackThemeName = value
        }

    override fun indeterminate(value: Boolean) =
        apply { this.indeterminate = value }

    override fun indeterminateDrawableName(value: String) =
        apply { this.indeterminateDrawableName = value }

    override fun message(value: String) = apply { this.message = value }

    override fun negativeButtonClickButtonListener(value: DialogInterface.OnClickListener) =
        apply {
            this.negativeButtonClickButtonListener = value
        }

    override fun negativeButtonText(value: String) =
        apply { this.negativeButtonText = value }

    override fun negativeButtonTextColor(value: Int) =
        apply { this.negativeButtonTextColor = value }

    override fun positiveButtonClickButtonListener(value: DialogInterface.OnClickListener) =
        apply {
            this.positiveButtonClickButtonListener = value
        }

    override fun positiveButtonText(value: String) =
        apply { this.positiveButtonText = value }

    override fun positiveButtonTextColor(value: Int) =
        apply { this.positiveButtonTextColor = value }

    /**
     * Leaving the style at "undefined" makes build throw. "white" disables both the fallback theme
     * and button recoloring.
     */
    override fun style(value: String) =
        apply { this.style = value }

    /**
     * Used only when themeName is still "undefined", since getThemeId checks the name first.
     */
    override fun themeId(value: Int) = apply { this.themeId = value }

    override fun themeName(value: String) =
        apply { this.themeName = value }

    override fun title(value: String) = apply { this.title = value }

    companion object {
        /**
         * Log tag for drawable lookup failures in buildProgressDialog.
         */
        private val TAG = ConcreteAlertDialogBuilder::class.java.simpleName

        /** Show callback for a progress dialog given no button colors: the theme colors stay. */
        @JvmStatic
        fun onProgressDialogShow(dialogInterface: DialogInterface) {
            // Casts without checking, so passing anything other than a ProgressDialog throws
            // ClassCastException. With both colors null, this call changes nothing.
            progressDialogOnShow(null, dialogInterface as ProgressDialog, null, dialogInterface)
        }

        /** Show callback for an alert dialog given no button colors: the theme colors stay. */
        @JvmStatic
        fun onAlertDialogShow(dialogInterface: DialogInterface) {
            // Same as onProgressDialogShow, but the cast expects an androidx AlertDialog.
            alertDialogOnShow(null, dialogInterface as AlertDialog, null, dialogInterface)
        }

        /**
         * Recolors only the buttons whose color is non-null. getButton returns null for a button
         * that was never added, and ?. then skips it.
         */
        private fun alertDialogOnShow(
            negativeButtonTextColor: Int?,
            alertDialog: AlertDialog,
            positiveButtonTextColor: Int?,
            dialogInterface: DialogInterface
        ) {
            negativeButtonTextColor?.let {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    ?.setTextColor(negativeButtonTextColor)
            }
            positiveButtonTextColor?.let {
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    ?.setTextColor(positiveButtonTextColor)
            }
        }

        /**
         * Mirrors alertDialogOnShow for ProgressDialog buttons, which only exist once the dialog
         * has been shown.
         */
        private fun progressDialogOnShow(
            negativeButtonTextColor: Int?,
            alertDialog: ProgressDialog,
            positiveButtonTextColor: Int?,
            dialogInterface: DialogInterface
        ) {
            negativeButtonTextColor?.let {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    ?.setTextColor(negativeButtonTextColor)
            }
            positiveButtonTextColor?.let {
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    ?.setTextColor(positiveButtonTextColor)
            }
        }

        /**
         * Colors the buttons of a ProgressDialog once it is shown, as changing the
         * color before the dialog is shown has no effect.
         */
        private class AlertDialogShowListenerOne(
            private val negativeButtonTextColor: Int?,
            private val progressDialog: ProgressDialog,
            private val positiveButtonTextColor: Int?,
        ) : DialogInterface.OnShowListener {
            /**
             * The colors were captured when build ran, so setter calls made after build do not
             * reach this listener.
             */
            override fun onShow(dialogInterface: DialogInterface) {
                progressDialogOnShow(
                    negativeButtonTextColor,
                    progressDialog,
                    positiveButtonTextColor,
                    dialogInterface
                )
            }
        }

        /**
         * Colors the buttons of an AlertDialog once it is shown, as changing the
         * color before the dialog is shown has no effect.
         */
        private class AlertDialogShowListenerTwo(
            private val negativeButtonTextColor: Int?,
            private val alertDialog: AlertDialog,
            private val positiveButtonTextColor: Int?,
        ) : DialogInterface.OnShowListener {
            /**
             * Holds the AlertDialog passed in by buildAlertDialog rather than casting
             * dialogInterface, so no cast can fail here.
             */
            override fun onShow(dialogInterface: DialogInterface) {
                alertDialogOnShow(
                    negativeButtonTextColor,
                    alertDialog,
                    positiveButtonTextColor,
                    dialogInterface
                )
            }

        }

    }
}
