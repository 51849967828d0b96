/*
 * Sends a tracking event on construction, taken from the TrackingEvent the store holds as its
 * root.
 */
package app.net2

import android.view.View
import app.category.mapper.CategoryListMapper
import app.remote.config.ResourceStore

class ViewEventTracker(
    @Suppress("unused") @JvmField val view: View,
    @JvmField val store: ResourceStore,
    @Suppress("unused") @JvmField val callback: CategoryListMapper
) {
    init {
        // Throws ClassCastException if the root is anything else.
        val event = store.root as TrackingEvent
        TrackingRouter.sendGet(event.name, event.params, event.type)
    }
}
