package app.screen

import android.view.View

/** A view built for a screen container that tells which of its child views accessibility should reach. */
interface ChildrenHolder {
    fun getAccessibleViews(): List<View>

    fun getInaccessibleViews(): List<View>
}
