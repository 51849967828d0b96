/*
 * Builds HTTP clients from a backoff strategy and two millisecond timeouts, with two fixed
 * validators plus an optional interceptor and hostname verifier.
 */
package app.http

import app.backoff.BackoffStrategy
import app.frames.HttpClient
import app.frames.Interceptor
import app.progress.ProgressInterceptor
import app.request.RequestFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier

/**
 * Class for creating clients with custom configurations
 */
class ClientFactory(val config: BackoffStrategy, val connectTimeout: Long, val readTimeout: Long) {

    var hostNameVerifier: HostnameVerifier? = null

    /**
     * Left null, buildClient adds no extra validator.
     */
    var interceptor: Interceptor? = null

    /**
     * Each call makes a new client; connectTimeout feeds timeout, readTimeout feeds request
     * defaults, and the interceptor is added after both fixed validators.
     */
    fun buildClient() = HttpClient()
            .newBuilder()

            .addMessageValidators(RequestFactory())

            .addMessageValidators(ProgressInterceptor(config))



            .timeout(connectTimeout, TimeUnit.MILLISECONDS)

            .defaultRequestDefaults(readTimeout, TimeUnit.MILLISECONDS)

            .apply { interceptor?.let { addMessageValidators(it) } }

            .apply { hostNameVerifier?.let { hostnameVerifier(it) } }.build()
}
