/*
 * Base delegate for checkable presenters; the accessible view's description falls back to the
 * check view's label text, and the role is updated before the delegate is chosen.
 */
package app.accessibility4

import accessibility.AccessibilityState
import app.ui.configuration.CheckableView
import app.ui.configuration.ConfigurableCheckablePresenter

class TextViewDelegate(state: AccessibilityState) : BaseDelegate(state) {

    val view = state.host as ConfigurableCheckablePresenter<*>
    /**
     * The cast runs at construction and throws if the check view is not a CheckableView.
     */
    val textHolder = view.checkView as CheckableView

    override fun updateContentDescription() = with(properties) {

        val text = stripText()

        if (text?.isNotEmpty() == true) {

            view.accessibleView?.contentDescription = stripText()
        } else if (textHolder.textView.text != null) {
            view.accessibleView?.contentDescription = textHolder.textView.text
        }
    }

    override fun onFinish() {
        properties.updateRole()
    }
}
