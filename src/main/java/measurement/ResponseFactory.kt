package measurement

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.widget.LinearLayout
import app.transition.TransitionConfig
import strategy.TransitionStrategy
import java.lang.ref.WeakReference

/** The new layout grows from the middle over the old one; a flagged transition shrinks the layout on top away. */
class ResponseFactory(@JvmField val kind: Int) : TransitionStrategy {

    override fun prepare(config: TransitionConfig, first: WeakReference<LinearLayout>?, second: WeakReference<LinearLayout>?) {
        val current = first?.get() ?: return
        val next = second?.get() ?: return
        if (config.flagged) {
            swapViews(next, current)
        } else {
            swapViews(current, next)
            next.scaleX = 0f
            next.scaleY = 0f
        }
    }

    override fun createAnimator(
        config: TransitionConfig,
        first: WeakReference<LinearLayout>?,
        second: WeakReference<LinearLayout>?
    ): ObjectAnimator {
        val (target, from, to) = if (config.flagged) Triple(second?.get(), 1f, 0f) else Triple(first?.get(), 0f, 1f)
        return ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
        )
    }
}
