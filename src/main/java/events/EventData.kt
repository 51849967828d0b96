package events

/** An event posted on [bus.EventBus]: its type and its values by name. */
interface EventData {
    fun getType(): String

    fun getData(): Map<String, String?>
}
