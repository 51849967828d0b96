package app.wrapper

/** Follows an outgoing request: told as it progresses, when it has completed and when it has failed. */
interface OutboundItem {
    fun onAdded(event: AddTimedTask)

    fun onChanged(event: AddTimedTask)

    fun onRemoved(event: AddTimedTask)
}
