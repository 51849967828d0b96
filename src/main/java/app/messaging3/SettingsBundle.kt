package app.messaging3

import kotlinx.serialization.Serializable

/** A node of a process function: its label, its attributes and its child nodes. */
@Serializable
data class SettingsBundle(
    @JvmField val label: String = "",
    @JvmField val extras: Map<String, String> = emptyMap(),
    @JvmField val items: List<SettingsBundle> = emptyList()
)
