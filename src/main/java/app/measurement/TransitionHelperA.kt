package app.measurement

import android.view.View
import app.flex.YogaViewGroup

/** Where a view stands in the view tree. */
object TransitionHelperA {

    /** True when the view's parent lays it out by Yoga, which then leaves the view's margins to the view itself. */
    @JvmStatic
    fun hasNestedParent(view: View): Boolean = view.parent is YogaViewGroup
}
