/*
 * Serializable user property of Limits, with its value, its value type and the trigger events tied
 * to it.
 */
package app.messaging3

import kotlinx.serialization.Serializable

@Serializable
data class UserProperty(
    @JvmField val name: String = "",
    @JvmField val value: String = "",
    @JvmField val valueType: String = "",
    @JvmField val associatedTriggerEvents: List<TriggerEventData> = emptyList()
)
