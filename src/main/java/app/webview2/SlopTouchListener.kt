package app.webview2

import android.view.MotionEvent
import android.view.View

/**
 * Keeps a drag inside a web widget for its page: once a touch has moved more than [touchSlop] pixels, the view's
 * parents may no longer take the gesture over (to scroll the screen). The view still handles every event itself.
 */
class SlopTouchListener(private val touchSlop: Int) : View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (Math.abs(event.x - downX) > touchSlop || Math.abs(event.y - downY) > touchSlop) {
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
