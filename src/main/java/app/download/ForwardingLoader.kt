package app.download

class ForwardingLoader(val loader: EventSink) : EventListener {
    override fun onEvent(groupId: String, itemId: String, relay: DownloadFailureRelay) {
        loader.onEvent(groupId, itemId, relay)
    }
}
