package app.frames

import app.exchange.Exchange
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier

/** Makes [Exchange]s for requests; each passes its request through [interceptors] before it is sent. */
class HttpClient private constructor(builder: Builder) {
    @JvmField val interceptors: List<Interceptor> = ArrayList(builder.interceptors)
    @JvmField val connectTimeoutMillis: Long = builder.connectTimeoutMillis
    @JvmField val readTimeoutMillis: Long = builder.readTimeoutMillis
    @JvmField val hostnameVerifier: HostnameVerifier? = builder.hostnameVerifier
    @JvmField val cache: CacheMatch? = builder.cache

    constructor() : this(Builder())

    fun newBuilder(): Builder = Builder(this)

    fun newCall(request: Request2): Exchange = Exchange(this, request)

    class Builder() {
        internal val interceptors = ArrayList<Interceptor>()
        internal var connectTimeoutMillis = 10_000L
        internal var readTimeoutMillis = 10_000L
        internal var hostnameVerifier: HostnameVerifier? = null
        internal var cache: CacheMatch? = null

        internal constructor(client: HttpClient) : this() {
            interceptors.addAll(client.interceptors)
            connectTimeoutMillis = client.connectTimeoutMillis
            readTimeoutMillis = client.readTimeoutMillis
            hostnameVerifier = client.hostnameVerifier
            cache = client.cache
        }

        /** Adds an interceptor that sees each request and its response. */
        fun addMessageValidators(interceptor: Interceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        /** Sets the connect timeout. */
        fun timeout(timeout: Long, unit: TimeUnit): Builder {
            connectTimeoutMillis = unit.toMillis(timeout)
            return this
        }

        /** Sets the read timeout. */
        fun defaultRequestDefaults(timeout: Long, unit: TimeUnit): Builder {
            readTimeoutMillis = unit.toMillis(timeout)
            return this
        }

        fun hostnameVerifier(verifier: HostnameVerifier): Builder {
            hostnameVerifier = verifier
            return this
        }

        /** The cache whose files hold the responses it keeps (it does so as one of the [interceptors]). */
        fun cache(cache: CacheMatch): Builder {
            this.cache = cache
            return this
        }

        fun build(): HttpClient = HttpClient(this)
    }
}
