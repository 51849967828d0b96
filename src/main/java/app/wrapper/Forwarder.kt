package app.wrapper

import app.httpcall.Listener
import app.listeners.ListenerHub

class Forwarder(@JvmField val delegate: CacheKeys) : Listener {
    override fun onAdded(hub: ListenerHub) {
        delegate.onAdded(AddTimedTask(hub))
    }

    override fun onChanged(hub: ListenerHub) {
        delegate.onChanged(AddTimedTask(hub))
    }

    override fun onRemoved(hub: ListenerHub) {
        delegate.onRemoved(AddTimedTask(hub))
    }

}
