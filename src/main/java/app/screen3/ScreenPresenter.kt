package app.screen3

import accessibility.AccessibilityState
import app.accessibility4.EventDispatchState
import app.layout5.VisualContainer
import app.screen.BaseComponent
import app.screen.ComponentContainer
import app.ui6.ConfigurationSource
import accessibility.AccessibilityUtils
import app.work.ViewBinderBase

class ScreenPresenter(
    /**
     * The view model.
     */
    val model: VisualContainer
) : ViewBinderBase() {

    override val viewModel: BaseComponent?
        get() = model

    override fun prepare() {
        model.document?.let {
            if (!AccessibilityUtils.isBlocked(it)) {
                model.accessibilityHandler = EventDispatchState(AccessibilityState(model))
            }
        }

        if (model.nativeView != null) {
            return
        }

        with(model) {
            buildLayout()

            (parent as ComponentContainer).addChild(this)
            this@ScreenPresenter.release()
            trackScreen()
        }
    }

    override fun release() {
        model.run {
            val count = children.size
            for (i in 0 until count) {
                val child = getChild(i)
                if (child is ConfigurationSource) {
                    child.settings.release()
                }
            }
        }
    }
}
