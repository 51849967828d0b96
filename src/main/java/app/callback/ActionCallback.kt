package app.callback

import app.screen.BaseComponent

/** Told when a component's click action has been sent: the component plays its on-call effect. */
class ActionCallback(@JvmField val component: BaseComponent) {

    fun onActionSent() {
        component.runCallEffect()
    }
}
