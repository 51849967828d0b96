package app.ui2

import accessibility.AccessibilityState
import app.accessibility.AccessibilityFocusManager
import app.accessibility4.AccessibleViewState
import app.screen.BaseFragment
import app.screen.ComponentContainer
import app.ui.PanelComponent
import app.ui6.ConfigurationSource
import app.util.AccessibilityUtils
import app.work.ViewBinderBase

class ScreenPresenter(val view: PanelComponent) : ViewBinderBase() {

    override fun prepare() {
        val acts = view.activity
        if (acts != null && !AccessibilityUtils.isBlocked(acts)) {
            // A first instance is created up front; the focus state gets its own instance below
            AccessibilityState(view)

            val acs = AccessibilityFocusManager.instanceProvider

            acs.start()

            view.accessibleViewState = AccessibleViewState(AccessibilityState(view))
        }

        view.installSoftInputListener()

        if (view.view != null) {
            return
        }

        view.buildView()
        val parent = view.parent as ComponentContainer
        parent.addChild(view)

        release()
        view.trackEvent()
    }

    override val viewModel: BaseFragment
        get() = view

    override fun release() {
        val count = view.children.size
        for (i in 0 until count) {
            val child = view.getChildAt(i)
            if (child is ConfigurationSource) {
                child.getSettings().isEnabled
            }
        }
    }
}
