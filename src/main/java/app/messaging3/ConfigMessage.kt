package app.messaging3

import kotlinx.serialization.Serializable

/** A configuration parameter as read from its message: code, type and value. */
@Serializable
data class ConfigMessage(
    @JvmField val code: String = "",
    @JvmField val type: String = "",
    @JvmField val value: String = ""
)
