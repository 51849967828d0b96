package strategy

import android.animation.ObjectAnimator
import android.view.View
import android.widget.LinearLayout
import app.transition.TransitionConfig
import java.lang.ref.WeakReference

/**
 * One way of animating the change between two page layouts (TransitionHelper picks one by the configured state):
 * [prepare] places the two layouts, [createAnimator] gives the animation that moves them.
 */
interface TransitionStrategy {
    fun prepare(config: TransitionConfig, first: WeakReference<LinearLayout>?, second: WeakReference<LinearLayout>?)

    fun createAnimator(
        config: TransitionConfig,
        first: WeakReference<LinearLayout>?,
        second: WeakReference<LinearLayout>?
    ): ObjectAnimator?

    /** Draws [front] above [back]. */
    fun swapViews(back: LinearLayout, front: LinearLayout) {
        front.bringToFront()
    }

    /** Moves [view] sideways by [offset] pixels. */
    fun translate(view: View, offset: Float) {
        view.translationX = offset
    }

    /** How far a layout travels to leave the screen: its width (0 without a layout). */
    fun distance(view: View?): Float = view?.width?.toFloat() ?: 0f

    /** Moves [view] up or down by [offset] pixels. */
    fun translateVertically(view: View, offset: Float) {
        view.translationY = offset
    }

    /** How far a layout travels to leave the screen upwards or downwards: its height (0 without a layout). */
    fun verticalDistance(view: View?): Float = view?.height?.toFloat() ?: 0f
}
