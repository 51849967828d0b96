/*
 * Holds two serializable lists of label-count pairs; an absent list decodes as empty.
 */
package app.messaging3

import kotlinx.serialization.Serializable

@Serializable
data class EntryBatch(
    val primary: List<LabeledValue> = emptyList(),
    val secondary: List<LabeledValue> = emptyList()
)
