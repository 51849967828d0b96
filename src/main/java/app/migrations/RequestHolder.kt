package app.migrations

import app.frames.Response2
import app.httpcall.DefaultClient
import app.messaging3.Catalog
import com.dorlevan.configuration.infrastructure.messaging.proto.ErrorBranch
import java.io.IOException

/** Takes the outcome of a dispatched exchange to the [client] that started it. */
class RequestHolder {
    lateinit var client: DefaultClient

    fun onResponse(response: Response2) {
        try {
            response.use { client.parser.handleResponse(it, client.strategy) }
        } catch (e: IOException) {
            client.parser.onFailure(e)
        }
    }

    fun onFailure(exception: IOException) {
        client.parser.onFailure(exception)
    }

    /** What a process step does on an error: the step that follows and its error steps. */
    fun toCatalog(branch: ErrorBranch): Catalog = Catalog(branch.next, branch.errorsList.map { ExpressionUtils.toJson(it) })
}
