package app.messaging3

import kotlinx.serialization.Serializable

/** The tracking settings of a package: its general parameters, events, whether it is on, its tag manager key and user properties. */
@Serializable
data class Limits(
    @JvmField val generalParameters: List<ConfigParameter> = emptyList(),
    @JvmField val events: List<ConfigEvent> = emptyList(),
    @JvmField val enabled: Boolean = false,
    @JvmField val gtmKey: String = "",
    @JvmField val userProperties: List<UserProperty> = emptyList()
)
