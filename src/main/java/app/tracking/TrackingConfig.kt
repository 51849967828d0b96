package app.tracking

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingGeneralParameter
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingUserProperty
import java.util.concurrent.ConcurrentHashMap

/**
 * The tracking configuration as the app uses it: the general parameters sent with every event, each event's
 * parameters by event name, the event of each tracked component (by [ContextKey]) and the user properties each
 * event sets.
 */
class TrackingConfig {
    @JvmField
    var generalParameters: List<ConfigurationTrackingGeneralParameter> = ArrayList()

    @JvmField
    var eventParameters: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    @JvmField
    var componentEvents: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    @JvmField
    var userPropertiesByEvent: ConcurrentHashMap<String, MutableList<ConfigurationTrackingUserProperty>> =
        ConcurrentHashMap()

    /** The key of a tracked component: where it stands (context, view, area, sequence) and what it is. */
    object ContextKey {
        @JvmStatic
        fun create(
            contextId: Any?,
            viewId: Any?,
            visualArea: Any?,
            sequenceId: Any?,
            componentTag: Any?,
            componentId: Any?,
            eventType: Any?
        ): String = listOf(contextId, viewId, visualArea, sequenceId, componentTag, componentId, eventType)
            .joinToString("|") { it?.toString() ?: "" }
    }
}
