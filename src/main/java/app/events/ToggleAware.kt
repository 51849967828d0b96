package app.events

import app.screen.BaseComponent

/** A component that, on a header command, is refreshed only when the style its configuration resolves to has changed. */
interface ToggleAware {

    /** Re-applies [component]'s themed attributes when its style changed; true when it did. */
    fun shouldRefresh(component: BaseComponent): Boolean = component.updateAttributesIfChanged(false)
}
