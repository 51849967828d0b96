package app.messaging3

import kotlinx.serialization.Serializable

/** The attributes a theme element takes in one state. */
@Serializable
data class StateBlock(
    @JvmField val state: String? = null,
    @JvmField val attributes: List<StateAttribute> = emptyList()
)
