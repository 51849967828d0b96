package app.httpcall

import app.accessibility2.HttpRequest
import app.http.ClientFactory
import app.listeners.ListenerHub
import app.events2.ContextProvider
import app.measurement.SlideAnimator

class DefaultClientBuilder() : ClientBuilder() {
    override fun createClient(
        request: HttpRequest,
        listeners: ListenerHub,
        options: ContextProvider,
        filter: ProgressSnapshot,
        format: SlideAnimator,
        parser: ResponseProcessor,
        handlers: ClientFactory
    ): HttpCall {
        return DefaultClient(request, listeners, options, filter,format, parser, handlers)
    }
}
