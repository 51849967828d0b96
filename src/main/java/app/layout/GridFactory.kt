/*
 * Holds one shared function that builds a GridLayoutManager with the given span count.
 */
package app.layout

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

object GridFactory {
    val FACTORY: (Context, Int) -> GridLayoutManager = { context, count -> GridLayoutManager(context, count) }
}
