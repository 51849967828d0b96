/*
 * Serializable tracked event: a name plus its associated components and parameters, all empty by
 * default.
 */
package app.messaging3

import kotlinx.serialization.Serializable

@Serializable
data class ConfigEvent(
    @JvmField val name: String = "",
    @JvmField val associatedComponents: List<AssociatedComponentData> = emptyList(),
    @JvmField val eventParameters: List<EventParameterData> = emptyList()
)
