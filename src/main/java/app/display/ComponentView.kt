package app.display

import android.view.View

/** A view that stands for a screen component: the view to measure, place and focus for it. */
interface ComponentView {
    fun getComponentView(): View
}
