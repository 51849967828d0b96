/*
 * Serializable configuration entry whose children list nests further entries of the same type.
 */
package app.messaging3

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits any key.
 */
@Serializable
data class ConfigItem(
    val label: String? = null,
    val weight: Float = 0f,
    val enabled: Boolean = false,
    val code: String? = null,
    val tag: String? = null,
    val children: List<ConfigItem> = emptyList(),
    val attributes: Map<String, String> = emptyMap()
)
