package app.httpcall

import app.listeners.ListenerHub

/** Told of a request's progress, of its completed response and of its failure; the hub holds the state. */
interface Listener {
    fun onProgress(hub: ListenerHub)

    fun onComplete(hub: ListenerHub)

    fun onFailure(hub: ListenerHub)
}
