package bus

import events.EventData

/** Where the process steps post what happens to them; it keeps the last event posted of each type. */
class EventBus private constructor() {

    @JvmField
    val lastEvents: MutableMap<String, EventData> = java.util.concurrent.ConcurrentHashMap()

    fun post(event: EventData) {
        lastEvents[event.getType()] = event
    }

    /** The subscribers of each event type. */
    @JvmField
    val subscriptions: HashMap<String, MutableList<Any?>> = HashMap()

    /** Subscribes [subscriber] to each event type it names. */
    fun register(subscriber: EventSubscriber) {
        for (name in subscriber.getEventNames()) {
            val list = subscriptions.getOrPut(name) { ArrayList() }
            if (!list.contains(subscriber)) {
                list.add(subscriber)
            }
        }
    }

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = instance
    }
}

/** A listener that [EventBus] keeps under each event type it names. */
interface EventSubscriber {
    fun getEventNames(): List<String>
}
