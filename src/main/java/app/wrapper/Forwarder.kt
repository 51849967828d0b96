/*
 * Forwarder turns listener events into OutboundItem calls and wraps the hub in a new AddTimedTask
 * for each event: progress goes to onAdded, complete to onChanged, and failure to onRemoved.
 */
package app.wrapper

import app.httpcall.Listener
import app.listeners.ListenerHub

class Forwarder(@JvmField val delegate: OutboundItem) : Listener {
    override fun onProgress(hub: ListenerHub) {
        delegate.onAdded(AddTimedTask(hub))
    }

    override fun onComplete(hub: ListenerHub) {
        delegate.onChanged(AddTimedTask(hub))
    }

    override fun onFailure(hub: ListenerHub) {
        delegate.onRemoved(AddTimedTask(hub))
    }

}
