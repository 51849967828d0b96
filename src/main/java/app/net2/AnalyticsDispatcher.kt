/*
 * Turns an EventType into an EventTracker and hands the event to TrackingRouter, which fans it out
 * to every registered client.
 */
package app.net2

import app.events.EventType
import app.http2.EventTracker

object AnalyticsDispatcher {
    fun dispatch(
        eventName: String,
        params: Map<String, String>,
        type: EventType
    ) {
        val trackerConfig: EventTracker = type.mapType()
        TrackingRouter.sendGet(eventName, params, trackerConfig)
    }

    fun dispatchWithoutParams(
        eventName: String,
        params: Map<String, String>,
        type: EventType
    ) {
        val trackerConfig: EventTracker = type.mapType()
        // Forwards an empty map, so params is dropped, and uses sendPost instead of sendGet.
        TrackingRouter.sendPost(eventName, emptyMap(), trackerConfig)
    }

    // Mapped by declaration order of EventType.
    @JvmStatic
    fun EventType.mapType(): EventTracker = when (ordinal) {
        // Reordering EventType changes this mapping; ordinals beyond 4 throw.
        0 -> EventTracker.SCREEN
        1 -> EventTracker.ACTION
        2 -> EventTracker.ERROR
        3 -> EventTracker.SUCCESS
        4 -> EventTracker.CUSTOM
        else -> throw NoWhenBranchMatchedException()
    }
}
