package app.display

import android.graphics.Rect
import android.view.View
import app.ui.PanelComponent

/**
 * Keeps the focused field of a panel in sight when the soft keyboard resizes the window: registered with the
 * controller's focus listeners by a panel that asks for it.
 */
class ComponentHandler(@JvmField val panel: PanelComponent, @JvmField val view: View) {

    fun onFocusChanged(focused: View?) {
        if (focused == null || !isInside(focused)) {
            return
        }
        val rect = Rect()
        focused.getDrawingRect(rect)
        focused.requestRectangleOnScreen(rect, false)
    }

    private fun isInside(child: View): Boolean {
        var current: Any? = child
        while (current is View) {
            if (current === view) {
                return true
            }
            current = current.parent
        }
        return false
    }
}
