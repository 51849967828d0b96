package app.wrapper

import app.messaging3.TriggerEventData
import app.messaging3.UserProperty
import com.dorlevan.configuration.infrastructure.messaging.proto.UserPropertyMessage

/** Holds the call a message goes out through, or the value a session is known by. */
class ChannelHolder {
    @JvmField
    var call: Any? = null

    @JvmField
    var value: String = ""

    /** A tracked user property of the configuration, with the events that set it. */
    fun mapUserProperty(message: UserPropertyMessage): UserProperty =
        UserProperty(
            message.name,
            message.value,
            message.valueType,
            message.associatedTriggerEventsList.map { TriggerEventData(it.eventId, it.eventName) }
        )
}
