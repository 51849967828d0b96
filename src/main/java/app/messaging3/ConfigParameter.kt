/*
 * Serializable general parameter of Limits: name, type, value and valueType strings, empty by
 * default.
 */
package app.messaging3

import kotlinx.serialization.Serializable

@Serializable
data class ConfigParameter(
    @JvmField val name: String = "",
    @JvmField val type: String = "",
    @JvmField val value: String = "",
    @JvmField val valueType: String = ""
)
