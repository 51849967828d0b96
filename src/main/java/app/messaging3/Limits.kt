package app.messaging3

import kotlinx.serialization.Serializable

/** The tracking settings of a package: its events, general parameters and user properties. */
@Serializable
data class Limits(
    @JvmField val events: List<ConfigEvent> = emptyList(),
    @JvmField val generalParameters: List<ConfigParameter> = emptyList(),
    @JvmField val userProperties: List<UserProperty> = emptyList()
)
