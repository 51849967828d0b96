package app.trace2

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent

/** Names the configuration component a screen component was built from, for diagnostics. */
class Trace2(component: ConfigurationVisualComponent) {

    @JvmField
    val componentId: String? = component.componentId

    @JvmField
    val componentType: String? = component.componentType

    override fun toString(): String = "$componentType#$componentId"
}
