/*
 * Runs one HTTP request through the client's interceptors and sends it over an HttpURLConnection.
 * execute starts a chain of Step objects, each holding the index of the next interceptor; the Step
 * past the last one calls send, which copies method, headers and body onto a new connection and
 * wraps the reply in a Response2. dispatch runs the same chain on a shared thread pool. cancel
 * sets a flag that every Step checks and disconnects the connection open at that moment.
 */
package app.exchange

import app.frames.HttpClient
import app.frames.MediaType
import app.frames.Headers
import app.frames.RealResponseBody
import app.frames.Request2
import app.frames.Response2
import app.fs.BufferedSink
import app.fs.BufferedSource
import app.fs.InputStreamSource
import app.fs.OutputStreamSink
import app.fs.Timeout
import app.migrations.RequestHolder
import interceptors.Chain
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection

/**
 * One call of [request] on [client]: the client's interceptors run in order, then the request goes out
 * over an [HttpURLConnection].
 */
class Exchange(private val client: HttpClient, val request: Request2) {
    @Volatile
    var isCanceled = false
        private set

    /**
     * Set by send as soon as a connection is opened, so that cancel from another thread can
     * disconnect it; null until the first send.
     */
    @Volatile
    private var connection: HttpURLConnection? = null

    /** Runs the call on this thread and returns its response. */
    fun execute(): Response2 = Step(0, request).proceed(request)

    /** Runs the call on a worker thread and hands the response or the failure to [callback]. */
    fun dispatch(callback: RequestHolder) {
        executor.execute {
            val response = try {
                execute()
            } catch (e: IOException) {
                callback.onFailure(e)
                return@execute
            }
            // onResponse is called outside the try, so an IOException thrown by the callback
            // itself is never passed to onFailure.
            callback.onResponse(response)
        }
    }

    fun cancel() {
        isCanceled = true
        connection?.disconnect()
    }

    private inner class Step(private val index: Int, override val request: Request2) : Chain {
        override fun proceed(request: Request2): Response2 {
            // Checked before every interceptor and before sending, so a cancel stops the chain at
            // its next step.
            if (isCanceled) throw IOException()
            val interceptors = client.interceptors
            return if (index < interceptors.size) {
                // With two interceptors, Step(0) calls interceptor 0 with Step(1), which calls
                // interceptor 1 with Step(2); index 2 equals the size, so Step(2) sends. Each step
                // sends the request it is handed.
                interceptors[index].intercept(Step(index + 1, request))
            } else {
                send(request)
            }
        }
    }

    private fun send(request: Request2): Response2 {
        val connection = URL(request.url.url).openConnection() as HttpURLConnection
        this.connection = connection
        connection.connectTimeout = client.connectTimeoutMillis.toInt()
        connection.readTimeout = client.readTimeoutMillis.toInt()
        val verifier = client.hostnameVerifier
        if (verifier != null && connection is HttpsURLConnection) {
            connection.hostnameVerifier = verifier
        }
        connection.requestMethod = request.method
        for ((name, value) in request.headers) {
            connection.addRequestProperty(name, value)
        }
        val body = request.body
        if (body != null) {
            val contentType = body.contentType
            // The body's content type applies only when the request sets no Content-Type header of
            // its own.
            if (contentType != null && request.header(CONTENT_TYPE) == null) {
                connection.setRequestProperty(CONTENT_TYPE, contentType.toString())
            }
            connection.doOutput = true
            val sink = BufferedSink(OutputStreamSink(connection.outputStream, Timeout.NONE))
            body.writeTo(sink)
            // Closing the sink finishes the request body before responseCode is read.
            sink.close()
        }

        val code = connection.responseCode
        val headers = Headers.Builder()
        for ((name, values) in connection.headerFields) {
            // HttpURLConnection lists the status line under a null name, which is skipped here.
            if (name != null) values.forEach { headers.add(name, it) }
        }
        // Codes of 400 and above carry their body in errorStream; a missing stream becomes an
        // empty one, so every response has a body.
        val stream = (if (code >= 400) connection.errorStream else connection.inputStream)
            ?: ByteArrayInputStream(ByteArray(0))
        val source = BufferedSource(InputStreamSource(stream, Timeout.NONE))
        val responseBody = RealResponseBody(MediaType.parse(connection.contentType), connection.contentLengthLong, source)
        return Response2(request, code, connection.responseMessage ?: "", headers.build(), responseBody)
    }

    private companion object {
        const val CONTENT_TYPE = "Content-Type"

        /**
         * One cached pool for all exchanges: idle threads are reused and new ones started when all
         * are busy.
         */
        val executor = Executors.newCachedThreadPool()
    }
}
