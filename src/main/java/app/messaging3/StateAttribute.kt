package app.messaging3

import kotlinx.serialization.Serializable

/** One attribute of a state block: key and value. */
@Serializable
data class StateAttribute(
    @JvmField val key: String? = null,
    @JvmField val value: String? = null
)
