/*
 * Serializable record of a component tied to a ConfigEvent; every field is a string that defaults
 * to empty.
 */
package app.messaging3

import kotlinx.serialization.Serializable

@Serializable
data class AssociatedComponentData(
    @JvmField val componentId: String = "",
    @JvmField val componentTag: String = "",
    @JvmField val contextId: String = "",
    @JvmField val eventType: String = "",
    @JvmField val sequenceId: String = "",
    @JvmField val viewId: String = "",
    @JvmField val visualArea: String = ""
)
