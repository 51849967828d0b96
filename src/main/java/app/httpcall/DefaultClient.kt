package app.httpcall

import app.accessibility2.HttpRequest
import app.exchange.Exchange
import app.http.ClientFactory
import app.listeners.ListenerHub
import app.events2.ContextProvider
import app.measurement.SlideAnimator
import app.migrations.RequestHolder
import java.io.IOException

class DefaultClient(
    request: HttpRequest,
    listeners: ListenerHub,
    attempts: ContextProvider,
    val strategy: ProgressSnapshot,
    limits: SlideAnimator,
    val parser: ResponseProcessor,
    handlers: ClientFactory
) : HttpCall(request, listeners, attempts, strategy, limits, parser, handlers) {

    override fun startCall(call: Exchange) {
        try {
            // Hand this client to the exchange.
            val holder = RequestHolder()
            holder.client = this
            call.dispatch(holder)
        } catch (e: IOException) {
            // Report an I/O failure.
            parser.onFailure(e)
        }
    }
}
