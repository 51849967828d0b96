/*
 * Runs an HTTP exchange and passes the response to a ResponseProcessor. An IOException from either
 * execution or response handling is sent to onFailure instead of being thrown.
 */
package app.httpcall

import app.accessibility2.HttpRequest
import app.exchange.Exchange
import app.http.ClientFactory
import app.listeners.ListenerHub
import app.events2.ContextProvider
import app.measurement.SlideAnimator
import java.io.IOException

class BodyHandler(
    request: HttpRequest,
    listeners: ListenerHub,
    contextProvider: ContextProvider,
    val output: ProgressSnapshot,
    slideAnimator: SlideAnimator,
    val bodyProcessor: ResponseProcessor,
    clientFactory: ClientFactory
) : HttpCall(request, listeners, contextProvider, output, slideAnimator, bodyProcessor, clientFactory) {

    override fun startCall(exchange: Exchange) {
        // If execute throws, onFailure gets the error and the method returns before any response
        // exists.
        val res = try { exchange.execute() } catch (e: IOException) { bodyProcessor.onFailure(e); return }
        try {
            // use closes the response after handling, even when handleResponse throws.
            res.use { response -> bodyProcessor.handleResponse(response, output) }
        } catch (e: IOException) {
            bodyProcessor.onFailure(e)
        }
    }
}
