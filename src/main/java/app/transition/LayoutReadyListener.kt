package app.transition

import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class LayoutReadyListener(
    val done: Ref.BooleanRef,
    val observer: ViewTreeObserver,
    val animator: ObjectAnimator
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (!done.element) {
            observer.removeOnGlobalLayoutListener(this)
            done.element = true
            Handler(Looper.getMainLooper()).post { animator.start() }
        }
    }
}
