/*
 * Serializable titled list of CacheKeys values; missing fields decode to empty defaults.
 */
package app.messaging3

import kotlinx.serialization.Serializable

@Serializable
data class ItemGroup(
    val title: String = "",
    val items: List<CacheKeys> = emptyList()
)
