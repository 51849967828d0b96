/*
 * Shorthand View extensions setting visibility to GONE or VISIBLE.
 */
package com.zenratro.misc

import android.view.View

fun View.gone () {
    visibility = View.GONE
}

fun View.visible () {
    visibility = View.VISIBLE
}
