package loading

import events.ScreenEvent

/** Whether a layout is being loaded, and the last screen event posted. */
class LoadingState private constructor() {
    @JvmField
    @Volatile
    var active = false

    @JvmField
    @Volatile
    var lastEvent: ScreenEvent? = null

    /** Records the event; a loaded screen ends the loading. */
    fun post(event: ScreenEvent) {
        lastEvent = event
        if (event is ScreenEvent.Loaded) {
            active = false
        }
    }

    companion object {
        private val instance = LoadingState()

        @JvmStatic
        fun getInstance(): LoadingState = instance
    }
}
