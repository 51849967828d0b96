package app.ui6

import app.screen.AddTimedTask
import app.screen.InterfaceFragment
import app.work.ViewBinderBase

/** The binder of an embedded interface: passes a change of the interface's data on to the content it shows. */
class LifecycleHelper(@JvmField val fragment: InterfaceFragment) : ViewBinderBase() {

    override val viewModel: Any?
        get() = fragment

    fun notifyChanged() {
        val content = runCatching { fragment.content }.getOrNull()
        (content as? AddTimedTask)?.notifyChildren()
    }
}
