package app.frames

import java.io.Closeable

/** An HTTP response to [request]; closing it closes its body. */
class Response2(
    @JvmField val request: Request2,
    @JvmField val code: Int,
    @JvmField val message: String,
    @JvmField val headers: Headers,
    @JvmField val body: ResponseBody?,
) : Closeable {
    val isSuccessful: Boolean
        get() = code in 200..299

    fun header(name: String): String? = headers[name]

    override fun close() {
        body?.close()
    }

    class Builder(response: Response2) {
        private var request = response.request
        private val code = response.code
        private val message = response.message
        @JvmField var headers = response.headers.newBuilder()
        @JvmField var body: ResponseBody? = response.body

        fun request(request: Request2): Builder {
            this.request = request
            return this
        }

        fun put(name: String, value: String): Builder {
            headers[name] = value
            return this
        }

        fun build(): Response2 = Response2(request, code, message, headers.build(), body)
    }
}
