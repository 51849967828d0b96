package component

import app.ui.PanelComponent

/** Input components under [root] that act as one group: [active] while one of them has the focus. */
class ComponentGroup(@JvmField val root: PanelComponent) {
    @JvmField
    var active: Boolean = false

    /** Makes the group active when [view] shows one of its components. */
    fun select(view: VTComponentView): Boolean {
        if (!root.containsComponent(view.getVTUIComponent())) {
            return false
        }
        active = true
        return true
    }

    fun collapse() {
        active = false
    }
}
