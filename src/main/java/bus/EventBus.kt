package bus

import events.EventData

/** Where the process steps post what happens to them; it keeps the last event posted of each type. */
class EventBus private constructor() {

    @JvmField
    val lastEvents: MutableMap<String, EventData> = java.util.concurrent.ConcurrentHashMap()

    fun post(event: EventData) {
        lastEvents[event.getType()] = event
    }

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = instance
    }
}
