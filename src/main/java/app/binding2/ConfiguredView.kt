package app.binding2

import android.view.View
import app.http2.EventTracker
import app.net2.EventPayload
import net.dorlevan.monitor.ViewUpdateListener

// Holds four values: a view with its config, binding and listener, or two entries and two groups
class ConfiguredView {
    val view: Any?
    val config: Any?
    val binding: Any?
    val listener: Any?

    constructor(
        view: View,
        config: EventPayload,
        binding: EventTracker,
        listener: ViewUpdateListener?
    ) {
        this.view = view
        this.config = config
        this.binding = binding
        this.listener = listener
    }

    constructor(
        firstEntry: BindingEntry?,
        secondEntry: BindingEntry?,
        firstGroup: BindingGroup?,
        secondGroup: BindingGroup?
    ) {
        view = firstEntry
        config = secondEntry
        binding = firstGroup
        listener = secondGroup
    }

    // Returns the configured name followed by a slash, or an empty string
    fun buildPath(): String {
        val payload = config as EventPayload
        return if (payload.name.length > 0) {
            payload.name + '/'
        } else ""
    }
}
