/*
 * A fluent contract that collects a PopupWindow's size, touch behaviour, content and colours, and
 * creates the window on build. Every setter returns the builder so calls can be chained.
 */
package com.zenratro.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Builds a popup window showing an HTML message and registers it in its [PopupWindowRegistry].
 */
interface PopupWindowBuilder {
    fun context(value: Context): PopupWindowBuilder

    fun layoutInflater(value: LayoutInflater): PopupWindowBuilder

    fun width(value: Int): PopupWindowBuilder

    fun height(value: Int): PopupWindowBuilder

    fun focusable(value: Boolean): PopupWindowBuilder

    fun touchable(value: Boolean): PopupWindowBuilder

    fun outsideTouchable(value: Boolean): PopupWindowBuilder

    fun backgroundDrawable(value: Drawable): PopupWindowBuilder

    fun touchListener(value: View.OnTouchListener): PopupWindowBuilder

    /**
     * The popup's content comes from two Int ids plus a LayoutInflater and a ViewGroup container,
     * all set through the builder rather than passed to build.
     */
    fun popupViewId(value: Int): PopupWindowBuilder

    fun popupTextViewId(value: Int): PopupWindowBuilder

    fun message(value: String): PopupWindowBuilder

    /**
     * The text colour is taken as a String, while backgroundColor takes an Int, so the two colours
     * are supplied in different forms.
     */
    fun textColor(value: String): PopupWindowBuilder

    fun backgroundColor(value: Int): PopupWindowBuilder

    fun verticalScrollbarEnabled(value: Boolean): PopupWindowBuilder

    fun container(value: ViewGroup): PopupWindowBuilder

    fun build(): PopupWindow
}
