/*
 * Serializable parameter of a ConfigEvent: name, value and valueType, empty by default.
 */
package app.messaging3

import kotlinx.serialization.Serializable

@Serializable
data class EventParameterData(
    @JvmField val name: String = "",
    @JvmField val value: String = "",
    @JvmField val valueType: String = ""
)
