package model

import kotlinx.serialization.Serializable

/** A property of a theme element: its id and value. */
@Serializable
data class ThemePropertyData(
    @JvmField val id: String? = null,
    @JvmField val value: String? = null
)
