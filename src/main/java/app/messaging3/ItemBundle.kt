/*
 * Serializable titled list of Entry values; either field may be omitted when decoding.
 */
package app.messaging3

import kotlinx.serialization.Serializable

@Serializable
data class ItemBundle(
    val title: String = "",
    val items: List<Entry> = emptyList()
)
