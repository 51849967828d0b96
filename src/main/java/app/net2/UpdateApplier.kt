package app.net2

import android.view.View
import android.view.ViewTreeObserver
import net.dorlevan.monitor.ViewUpdateListener

/** Hands every draw of [view] to [listener]; [ViewAttachListener] adds it to the view's tree once attached. */
class UpdateApplier(
    @JvmField val view: View,
    @JvmField val listener: ViewUpdateListener
) : ViewTreeObserver.OnDrawListener {
    override fun onDraw() {
        listener.onViewUpdate()
    }
}
