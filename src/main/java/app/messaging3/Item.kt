package app.messaging3

import kotlinx.serialization.Serializable

/** One error branch of a process step: the error code and type, the next step, and whether the parent runs first. */
@Serializable
data class Item(
    @JvmField val code: String? = null,
    @JvmField val next: String? = null,
    @JvmField val type: String? = null,
    @JvmField val parentFirst: Boolean = false
)
