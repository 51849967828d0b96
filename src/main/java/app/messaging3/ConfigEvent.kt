package app.messaging3

import kotlinx.serialization.Serializable

@Serializable
data class ConfigEvent(
    @JvmField val id: Int = 0,
    @JvmField val name: String = "",
    @JvmField val eventParameters: List<EventParameterData> = emptyList(),
    @JvmField val associatedComponents: List<AssociatedComponentData> = emptyList()
)
