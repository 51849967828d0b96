package app.messaging3

import kotlinx.serialization.Serializable

/** An event that sets a tracked user property: its id and name (made from the proto by app.messaging.MessageCodec). */
@Serializable
data class TriggerEventData(
    @JvmField val eventId: Int = 0,
    @JvmField val eventName: String = ""
)
