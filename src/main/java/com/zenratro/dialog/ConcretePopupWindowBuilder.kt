/*
 * Turns a set of popup settings into a shown-ready PopupWindow whose WebView displays a message as
 * styled HTML. Each setter stores one value and returns the same builder, so calls chain. build()
 * then checks the required values, inflates the layout, fills and styles the WebView, wires touch
 * handling and hands the window to the registry that created the builder. Every setter except
 * backgroundDrawable and touchListener must be called before build(), or it throws
 * IllegalArgumentException naming the missing value.
 */
package com.zenratro.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.PopupWindow

/**
 * All settings start as null and mean "not set yet"; only registry must be given, and
 * ConcretePopupWindowRegistry passes itself.
 */
internal class ConcretePopupWindowBuilder(
        private var context: Context? = null,
        private var layoutInflater: LayoutInflater? = null,
        private var width: Int? = null,
        private var height: Int? = null,
        private var focusable: Boolean? = null,
        private var touchable: Boolean? = null,
        private var outsideTouchable: Boolean? = null,
        private var backgroundDrawable: Drawable? = null,
        private var touchListener: View.OnTouchListener? = null,
        private var popupViewId: Int? = null,
        private var popupTextViewId: Int? = null,
        private var message: String? = null,
        private var textColor: String? = null,
        private var backgroundColor: Int? = null,
        private var verticalScrollbarEnabled: Boolean? = null,
        private var container: ViewGroup? = null,
        private val registry: PopupWindowRegistry) : PopupWindowBuilder {
    /**
     * Setters overwrite any earlier value, so the last call before build() wins.
     */
    override fun context(value: Context) = apply { this.context = value }

    override fun layoutInflater(value: LayoutInflater) = apply { this.layoutInflater = value }

    override fun width(value: Int) = apply { this.width = value }

    override fun height(value: Int) = apply { this.height = value }

    override fun focusable(value: Boolean) = apply { this.focusable = value }

    override fun touchable(value: Boolean) = apply { this.touchable = value }

    override fun outsideTouchable(value: Boolean) = apply { this.outsideTouchable = value }

    override fun backgroundDrawable(value: Drawable) = apply { this.backgroundDrawable = value }

    override fun touchListener(value: View.OnTouchListener) = apply { this.touchListener = value }

    override fun popupViewId(value: Int) = apply { this.popupViewId = value }

    override fun popupTextViewId(value: Int) = apply { this.popupTextViewId = value }

    override fun message(value: String) = apply { this.message = value }

    override fun textColor(value: String) = apply { this.textColor = value }

    override fun backgroundColor(value: Int) = apply { this.backgroundColor = value }

    override fun verticalScrollbarEnabled(value: Boolean) = apply { this.verticalScrollbarEnabled = value }

    override fun container(value: ViewGroup) = apply { this.container = value }

    @SuppressLint("InflateParams", "SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun build(): PopupWindow {
        // context is only checked for presence; nothing below reads it.
        requireNotNull(this.context) { "A required parameter is missing: context" }
        val layoutInflater = requireNotNull(this.layoutInflater) { "A required parameter is missing: layoutInflater" }
        val container = requireNotNull(this.container) { "A required parameter is missing: container" }
        val textColor = requireNotNull(this.textColor) { "A required parameter is missing: textColor" }
        val message = requireNotNull(this.message) { "A required parameter is missing: message" }
        // textColor goes straight into the CSS color property and message into the body unescaped,
        // so any tags inside message render as HTML.
        val messageAsHtml = """
<string name="vd_document_help";>
    <html>
        <head></head>
        <body style="text-align:justify;color:$textColor;font-size:20px;background-color:none;margin-left:50;margin-right:50;margin-top:20;margin-bottom:20;">
        $message
        </body>
    </html>
</string>"""
        val popupViewId = requireNotNull(this.popupViewId) { "A required parameter is missing: popupViewId" }
        // container supplies layout parameters for the inflated root, but attachToRoot is false,
        // so the view stays detached and the PopupWindow hosts it.
        val popupViewContent = layoutInflater.inflate(popupViewId , container,false)
        val popupTextViewId = requireNotNull(this.popupTextViewId) { "A required parameter is missing: popupTextViewId" }
        // popupTextViewId must name a WebView inside the inflated layout; if no view has that id,
        // the !! throws NullPointerException.
        val popupTextView = popupViewContent.findViewById<WebView>(popupTextViewId)!!
        popupTextView.setVerticalScrollBarEnabled(requireNotNull(this.verticalScrollbarEnabled) { "A required parameter is missing: requireNotNull" })
        // With a null base URL the HTML is loaded as UTF-8 text/html.
        popupTextView.loadDataWithBaseURL(null,messageAsHtml,"text/html","UTF-8", null)
        val backgroundColor = requireNotNull(this.backgroundColor) { "A required parameter is missing: backgroundColor" }
        // backgroundColor is a packed color int applied to the WebView behind the page.
        popupTextView.setBackgroundColor(backgroundColor)
        val width = requireNotNull(this.width) { "A required parameter is missing: width" }
        val height = requireNotNull(this.height) { "A required parameter is missing: height" }
        val focusable = requireNotNull(this.focusable) { "A required parameter is missing: focusable" }
        val touchable = requireNotNull(this.touchable) { "A required parameter is missing: touchable" }
        val outsideTouchable = requireNotNull(this.outsideTouchable) { "A required parameter is missing: outsideTouchable" }
        // The four-argument constructor sets content view, size and whether the window takes
        // focus.
        @Suppress("UnnecessaryLocalVariable") val popupWindow = PopupWindow(
                popupViewContent,
                width,
                height,
                focusable)
        popupWindow.isTouchable = touchable
        popupWindow.isOutsideTouchable = outsideTouchable
        // A background drawable is optional and is only applied when one was given.
        this.backgroundDrawable?.let { popupWindow.setBackgroundDrawable(it) }
        // Every touch the window sees, inside or outside, dismisses it first and is then passed to
        // touchListener if one exists. Returning true for anything but ACTION_OUTSIDE consumes the
        // event, so it is not dispatched to the popup's views.
        popupWindow.setTouchInterceptor { v, event ->
            popupWindow.dismiss()
            this.touchListener?.onTouch(v, event)
            event.action != MotionEvent.ACTION_OUTSIDE
        }

        // The same listener, or null if none was set, also goes on the root view and the WebView.
        popupViewContent.setOnTouchListener(this.touchListener)
        popupTextView.setOnTouchListener(this.touchListener)

        // Registering lets ConcretePopupWindowRegistry.discard() dismiss this window later.
        this.registry.add(popupWindow)
        return popupWindow
    }
}
