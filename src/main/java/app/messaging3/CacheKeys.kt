package app.messaging3

import kotlinx.serialization.Serializable

/** An item of an ItemGroup: its label and attributes. */
@Serializable
data class CacheKeys(
    val label: String = "",
    val attributes: Map<String, String> = emptyMap()
)
