package measurement

import android.animation.ObjectAnimator
import android.view.View
import android.widget.LinearLayout
import app.transition.TransitionConfig
import strategy.TransitionStrategy
import java.lang.ref.WeakReference

/**
 * Moves the new layout in over the old one along the vertical axis, from below when [direction] is 1 and from
 * above when it is -1; a flagged transition moves the layout on top back out the same way.
 */
open class VerticalTransition(private val direction: Int) : TransitionStrategy {

    override fun prepare(config: TransitionConfig, first: WeakReference<LinearLayout>?, second: WeakReference<LinearLayout>?) {
        val current = first?.get() ?: return
        val next = second?.get() ?: return
        if (config.flagged) {
            swapViews(next, current)
        } else {
            swapViews(current, next)
            next.translationY = direction * height(next)
        }
    }

    override fun createAnimator(
        config: TransitionConfig,
        first: WeakReference<LinearLayout>?,
        second: WeakReference<LinearLayout>?
    ): ObjectAnimator {
        return if (config.flagged) {
            val leaving = second?.get()
            ObjectAnimator.ofFloat(leaving, View.TRANSLATION_Y, 0f, direction * height(leaving))
        } else {
            val coming = first?.get()
            ObjectAnimator.ofFloat(coming, View.TRANSLATION_Y, direction * height(coming), 0f)
        }
    }

    private fun height(view: View?): Float = view?.height?.toFloat() ?: 0f
}
