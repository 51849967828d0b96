package tracking

import app.http2.EventTracker

/** The layout being shown, for screen tracking; its tracking is switched off while a layout loads. */
object ScreenTracker {
    @JvmField
    val state = EventTracker.State()

    /** Name of the layout last asked for. */
    @JvmField
    var layout: String? = null

    @JvmStatic
    fun setLayout(name: String?) {
        layout = name
    }
}
