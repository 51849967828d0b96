package app.tracking

import bus.EventSubscriber

/**
 * Holds the tracking configuration loaded with the app's configuration; registered as a listener of the events it
 * tracks while a configuration is set.
 */
object TrackingRegistry : EventSubscriber {
    @JvmField
    var config: TrackingConfig? = null

    @JvmStatic
    val instance: TrackingRegistry
        get() = this

    /** The names of the events the configuration tracks (with parameters or user properties). */
    override fun getEventNames(): List<String> {
        val names = ArrayList<String>()
        val current = config ?: return names
        names.addAll(current.eventParameters.keys)
        for (name in current.userPropertiesByEvent.keys) {
            if (!names.contains(name)) {
                names.add(name)
            }
        }
        return names
    }
}
