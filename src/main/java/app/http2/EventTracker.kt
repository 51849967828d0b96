package app.http2

/**
 * The kind of a tracked request, handed with it to each [HttpClient]: the companion is the plain kind the callers pass
 * as `EventTracker` (INSTANCE, instance), the others name what the event stands for.
 */
open class EventTracker private constructor(@JvmField val kind: String) {

    /** Whether tracking sends anything (switched off while a layout loads). */
    class State {
        @JvmField
        var enabled: Boolean = true
    }

    override fun toString(): String = kind

    companion object INSTANCE : EventTracker("DEFAULT") {
        @JvmField
        val instance: EventTracker = INSTANCE

        @JvmField
        val state = State()

        @JvmField
        val SCREEN = EventTracker("SCREEN")

        @JvmField
        val ACTION = EventTracker("ACTION")

        @JvmField
        val CLICK = EventTracker("CLICK")

        @JvmField
        val ERROR = EventTracker("ERROR")

        @JvmField
        val SUCCESS = EventTracker("SUCCESS")

        @JvmField
        val CUSTOM = EventTracker("CUSTOM")
    }
}
