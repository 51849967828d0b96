package app.httpcall

import app.listeners.ListenerHub

/** Told when it joins a request's listener hub, when the request's state changes and when it leaves the hub. */
interface Listener {
    fun onAdded(hub: ListenerHub)

    fun onChanged(hub: ListenerHub)

    fun onRemoved(hub: ListenerHub)
}
