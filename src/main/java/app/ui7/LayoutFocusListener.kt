/*
 * On each global layout pass, compares the current activity's keyboard visibility with the value
 * cached in ViewRegistry and acts only when it has changed. When the keyboard has just been
 * hidden, every registered input view loses focus and each scope's root view is moved back to
 * translationY 0.
 */
package app.ui7

import android.view.ViewTreeObserver
import app.ui5.AppController

class LayoutFocusListener : ViewTreeObserver.OnGlobalLayoutListener
{
    override fun onGlobalLayout()
    {
        val scopes = ViewRegistry.viewsByScope
        // This is null when there is no current activity, and then nothing is updated.
        val isKeyboardVisible = AppController.getInstance().getActivity()?.isKeyboardVisible()

        if (isKeyboardVisible != null && isKeyboardVisible != ViewRegistry.keyboardVisible)
        {
            ViewRegistry.keyboardVisible = isKeyboardVisible

            if (!isKeyboardVisible)
            {
                scopes.values.toList().forEach { views -> views.forEach { it.getView()?.clearFocus() } }

                ViewRegistry.viewsByScope.forEach { (group, _) ->
                    group.getView()?.rootView?.translationY = 0f
                }
            }
        }
    }
}
