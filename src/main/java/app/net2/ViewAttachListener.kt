/*
 * Once a view attaches, registers the target as its draw listener, then unregisters itself so this
 * runs only once.
 */
package app.net2

import android.view.View

class ViewAttachListener(
    @JvmField val target: UpdateApplier
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        if (target.view.viewTreeObserver.isAlive) target.view.viewTreeObserver.addOnDrawListener(target)
        target.view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        // no-op
    }
}
