package app.screen3

import accessibility.AccessibilityState
import app.accessibility4.EventDispatchState
import app.layout5.VisualContainer
import app.screen.BaseComponent
import app.screen.ComponentContainer
import app.ui6.ConfigurationSource
import app.util.AccessibilityUtils

class ScreenPresenter(
    /**
     * The view model.
     */
    val model: VisualContainer
) : ActivityController() {

    override fun getViewModel(): BaseComponent? {
        return model
    }

    override fun prepare() {
        model.activity?.let {
            if (!AccessibilityUtils.isAccessible(it)) {
                model.eventState = EventDispatchState(AccessibilityState(model))
            }
        }

        if (model.nativeView != null) {
            return
        }

        with(model) {
            createNativeView()

            (parent as ComponentContainer).addChild(this)
            this@ScreenPresenter.release()
            trackEvent()
        }
    }

    override fun release() {
        model.run {
            val count = children.size
            for (i in 0 until count) {
                val child = childAt(i)
                if (child is ConfigurationSource) {
                    child.settings.release()
                }
            }
        }
    }
}
