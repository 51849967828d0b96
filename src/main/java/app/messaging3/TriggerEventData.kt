package app.messaging3

import kotlinx.serialization.Serializable

@Serializable
data class TriggerEventData(
    @JvmField val eventName: String = ""
)
