/*
 * Serializable label-count pair; missing fields decode as an empty label and zero.
 */
package app.messaging3

import kotlinx.serialization.Serializable

@Serializable
data class LabeledValue(
    val label: String = "",
    val count: Int = 0
)
