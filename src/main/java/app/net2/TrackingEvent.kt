/*
 * Carries a view, event name, element, parameter map and tracker type; ViewEventTracker reads
 * name, params and type.
 */
package app.net2

import android.view.View
import app.http2.EventTracker

class TrackingEvent(
    @Suppress("unused") @JvmField val view: View,
    @JvmField val name: String,
    @Suppress("unused") @JvmField val element: String,
    @JvmField val params: HashMap<String, String>,
    @JvmField val type: EventTracker
)
