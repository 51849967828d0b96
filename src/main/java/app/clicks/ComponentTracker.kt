package app.clicks

import app.screen.BaseComponent
import app.tracking.EventTracking

/** Reports a click on a component to event tracking, when its screen tracks events. */
class ComponentTracker(@JvmField val component: BaseComponent) {

    fun onClick() {
        val tracker = EventTracking.tracker
        if (component.eventTrackingEnabled && tracker.active) {
            tracker.track(component, component.trackingName())
        }
    }
}
