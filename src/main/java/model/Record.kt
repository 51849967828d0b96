package model

import kotlinx.serialization.Serializable

/** A view of the configuration: its id, layout, theme and the visual area instances it shows. */
@Serializable
data class Record(
    @JvmField val id: String? = null,
    @JvmField val layoutName: String? = null,
    @JvmField val viewThemeName: String? = null,
    @JvmField val allVisualAreaInstances: List<String> = emptyList()
)
