/*
 * Supplies HttpCall instances for the ClientBuilder contract. Every argument is passed unchanged
 * to a new BodyHandler.
 */
package app.httpcall

import app.accessibility2.HttpRequest
import app.http.ClientFactory
import app.listeners.ListenerHub
import app.events2.ContextProvider
import app.measurement.SlideAnimator

// Factory that creates the concrete HttpCall (BodyHandler).
class SessionFactory : ClientBuilder() {
    override fun createClient(
        request: HttpRequest,
        listeners: ListenerHub,
        contextProvider: ContextProvider,
        output: ProgressSnapshot,
        slideAnimator: SlideAnimator,
        bodyProcessor: ResponseProcessor,
        clientFactory: ClientFactory,
    ): HttpCall {
        // A fresh BodyHandler is built on each call, with no instance reused between calls.
        return BodyHandler(request, listeners, contextProvider, output, slideAnimator, bodyProcessor, clientFactory)
    }
}
