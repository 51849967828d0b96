/*
 * Prepares a PanelComponent for display. When the activity exists and accessibility is not
 * blocked, it schedules focus and gives the view an AccessibleViewState; it then installs the
 * soft-input listener. The view is built and added to its ComponentContainer parent only if it has
 * no view yet, after which the children are scanned and the screen is tracked.
 */
package app.ui2

import accessibility.AccessibilityState
import app.accessibility.AccessibilityFocusManager
import app.accessibility4.AccessibleViewState
import app.screen.BaseComponent
import app.screen.ComponentContainer
import app.ui.PanelComponent
import app.ui6.ConfigurationSource
import accessibility.AccessibilityUtils
import app.work.ViewBinderBase

class ScreenPresenter(val view: PanelComponent) : ViewBinderBase() {

    override fun prepare() {
        val acts = view.activity
        if (acts != null && !AccessibilityUtils.isBlocked(acts)) {
            // A first instance is created up front; the focus state gets its own instance below
            AccessibilityState(view)

            val acs = AccessibilityFocusManager.getInstance()

            acs.scheduleFocus()

            view.accessibilityHandler = AccessibleViewState(AccessibilityState(view))
        }

        view.installSoftInputListener()

        // Returning here keeps a repeated prepare from building or adding the view twice.
        if (view.getView() != null) {
            return
        }

        view.buildView()
        val parent = view.parent as ComponentContainer
        parent.addChild(view)

        release()
        view.trackScreen()
    }

    override val viewModel: BaseComponent
        get() = view

    override fun release() {
        val count = view.children.size
        for (i in 0 until count) {
            val child = view.children[i]
            if (child is ConfigurationSource) {
                child.getSettings().isEnabled
            }
        }
    }
}
