package app.notify

import app.device3.SenderProvider
import app.measurement.AppContext2
import app.measurement.NetworkResponseListener
import app.parse.ChunkSource
import app.session3.RequestDispatcher

/**
 * Forwards a network response to an [AppContext2] together with a fixed name and list.
 */
class ErrorNotifier : NetworkResponseListener {

    val name: Any
    val callback: Any
    val cache: Any

    constructor(
        cache: AppContext2,
        name: String,
        callback: ArrayList<out Any?>
    ) {
        this.name = name
        this.callback = callback
        this.cache = cache
    }

    constructor(
        cache: SenderProvider,
        name: RequestDispatcher
    ) {
        this.name = cache
        this.callback = name
        this.cache = ChunkSource(0)
    }

    override fun onResponse(
        text: String,
        i1: Int,
        e: Throwable?,
        bytes: ByteArray?,
        headers: Map<*, *>?
    ) = (cache as AppContext2).handleBatchResponse(
        true, i1, e, bytes, name as String, callback as ArrayList<out Any?>
    )
}
