package app.transition

import android.animation.Animator

class AnimatorCallback(
    val owner: TransitionHelper
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) = TransitionHelper.release(owner)
    override fun onAnimationCancel(animator: Animator) = TransitionHelper.release(owner)
    override fun onAnimationRepeat(animator: Animator) {}
}
