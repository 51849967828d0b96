package app.listeners

/** A listener registered for a kind of event; the dispatcher calls it with each event of that kind. */
fun interface ListenerKey {
    fun onEvent(event: ListenerArg)
}
