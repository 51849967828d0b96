package model

import app.messaging3.StateBlock
import kotlinx.serialization.Serializable

/** An element of a theme: its class, tag, properties and per-state blocks. */
@Serializable
data class ThemeElementData(
    @JvmField val elementClass: String? = null,
    @JvmField val tag: String? = null,
    @JvmField val properties: List<ThemePropertyData> = emptyList(),
    @JvmField val states: List<StateBlock> = emptyList()
)
