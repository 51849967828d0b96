/*
 * Drives a VisualContainer's press state from touch events: a down sets PRESSED, while an up, a
 * cancel or a move outside the view sets RELEASED. A click is performed only when the finger lifts
 * inside the view. The four handled actions return true so the rest of the gesture keeps arriving,
 * and other actions return false.
 */
package app.layout5

import android.view.MotionEvent
import android.view.View
import app.registry.TouchState

// Happens every time this widget gets pressed or released.
class TouchHandler(val host: VisualContainer) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                host.setState(TouchState.PRESSED)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (!VisualContainer.isTouchInside(v, event)) {
                    // Leaving the view releases without ending the gesture, so lifting after
                    // moving back inside still clicks.
                    host.setState(TouchState.RELEASED)
                    return true
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                host.setState(TouchState.RELEASED)
                if (VisualContainer.isTouchInside(v, event)) {
                    v.performClick()
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                host.setState(TouchState.RELEASED)
                return true
            }
        }

        return false
    }
}
