package app.frames

/** An HTTP request: URL, method, headers and an optional body. */
class Request2(
    @JvmField val url: UrlSpec,
    @JvmField val method: String,
    @JvmField val headers: Headers,
    @JvmField val body: Chunk?,
) {
    /** What the client's cache does with this request (see [CacheMatch]); null: nothing. */
    @JvmField
    var cacheKeys: CacheKeys? = null

    fun header(name: String): String? = headers[name]

    class Builder() {
        private var url: UrlSpec? = null
        private var method = "GET"
        @JvmField var headers = Headers.Builder()
        private var body: Chunk? = null
        private var cacheKeys: CacheKeys? = null

        constructor(request: Request2) : this() {
            url = request.url
            method = request.method
            headers = request.headers.newBuilder()
            body = request.body
            cacheKeys = request.cacheKeys
        }

        fun url(url: UrlSpec): Builder {
            this.url = url
            return this
        }

        fun url(url: String): Builder = url(UrlSpec.Builder().parse(null, url).build())

        fun cacheKeys(cacheKeys: CacheKeys): Builder {
            this.cacheKeys = cacheKeys
            return this
        }

        fun header(name: String, value: String): Builder {
            headers[name] = value
            return this
        }

        fun removeHeader(name: String): Builder {
            headers.removeAll(name)
            return this
        }

        fun method(method: String, body: Chunk?): Builder {
            this.method = method
            this.body = body
            return this
        }

        fun build(): Request2 = Request2(checkNotNull(url), method, headers.build(), body).also { it.cacheKeys = cacheKeys }
    }
}
