/*
 * Adapts one class to three roles, chosen by which constructor built it: a network-type probe over
 * a Context, an HTTP call set up from a NetworkRequest, and a callback that turns call outcomes
 * into DownloadFailureRelay reports. Every constructor stores its object in holder, and each
 * method casts holder back to the type it needs, so calling a method on an instance built for
 * another role throws ClassCastException. Successful responses are streamed by a
 * StreamDownloadTask on a new single-thread executor. Failures and unsuccessful status codes are
 * mapped to a FetchError and passed to the relay's fail.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import app.accessibility2.PositiveLong
import app.download.DownloadFailureRelay
import app.download.StreamDownloadTask
import app.fetch.FetchError
import app.frames.ResponseBody
import app.httpcall.ClientBuilder
import app.httpcall.DefaultClientBuilder
import app.httpcall.HttpCall
import app.httpcall.Listener
import app.keys.KeyedStrings
import app.list2.NetworkTypeProvider
import app.masks.MaskedStrings
import app.model8.NetworkType
import app.network.Argument
import app.network.CallException
import app.network.CallResponse
import app.network.Callback
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class NetworkCallback : Callback, NetworkTypeProvider {

    /**
     * Holds a DownloadFailureRelay, an HttpCall, a Context or an AtomicBoolean, depending on the
     * constructor, and is never reassigned after construction.
     */
    val holder: Any

    /**
     * Used for the Callback role: onFailure and onResponse cast holder back to
     * DownloadFailureRelay.
     */
    constructor(relay: DownloadFailureRelay) {
        this.holder = relay
    }

    /**
     * Configures a ClientBuilder from the request, builds the call with the context and keeps it
     * in holder; the listener and observer are attached only after the build, and observer may be
     * null.
     */
    constructor(context: Context, request: NetworkRequest, listener: Listener, observer: PrefsWrapper?) {
        val builder: ClientBuilder = DefaultClientBuilder()

        // Set headers
        builder.setHeaders(request.headers)

        // Set timeout with validation
        val timeout = request.timeoutMillis
        PositiveLong.requirePositive(timeout)
        builder.timeout = timeout

        // Set network request method
        builder.setPolicy(request.method)

        // Set tag
        builder.setSettingsName(request.tag)

        // Set label
        builder.setLabel(request.label)

        // Set body or default to empty byte array if null
        val payload = request.body
        // A null body becomes a zero-length array, so the builder is never given null.
        builder.setPayload(payload ?: ByteArray(0))

        // Build the call
        this.holder = builder.build(context)
        (holder as HttpCall).addInterceptor(listener)
        (holder as HttpCall).setObserver(observer)
    }

    /**
     * Only getType uses this form, casting holder back to Context.
     */
    constructor(ctx: Context) {
        this.holder = ctx
    }

    constructor() {
        this.holder = AtomicBoolean(false)
    }

    /**
     * Classifies the active cellular connection by its data network type.
     */
    override fun getType(): NetworkType {
        val ctx = holder as Context

        // Service names are kept encoded and resolved at runtime
        val seed = KeyedStrings.seed()
        var sysService = ctx.getSystemService(
            KeyedStrings.decode(5, 123, if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 114))
        )
        val cm = sysService as ConnectivityManager
        val network = cm.activeNetwork
        val caps = cm.getNetworkCapabilities(network)

        // Only transport 0 is classified further; any other transport, or null capabilities, falls
        // through to UNKNOWN at the end.
        if (caps != null && caps.hasTransport(0)) {
            val telephonySeed = KeyedStrings.seed()
            sysService = ctx.getSystemService(
                KeyedStrings.decode(
                    4, 92,
                    if (telephonySeed * 5 % telephonySeed == 0) "" else MaskedStrings.unmask(49, 56, "")
                )
            )
            val dn = sysService as TelephonyManager
            var netType = 0

            // Below API 30, netType stays 0, which the when maps to UNKNOWN.
            if (Build.VERSION.SDK_INT >= 30) {
                netType = dn.getDataNetworkType()
            }

            // For example, netType 13 returns FOUR_G, 20 returns FIVE_G, and an unlisted value
            // such as 16 falls to UNKNOWN.
            when (netType) {
                1, 2, 4, 7, 11 -> return NetworkType.TWO_G
                3, 5, 6, 8, 9, 10, 12, 14, 15 -> return NetworkType.THREE_G
                13 -> return NetworkType.FOUR_G
                20 -> return NetworkType.FIVE_G
                else -> return NetworkType.UNKNOWN
            }
        }
        return NetworkType.UNKNOWN
    }

    /**
     * Maps HTTP/IO failures to a FetchError and reports it to the DownloadFailureRelay.
     */
    override fun onFailure(request: Argument, throwable: Throwable) {
        // SocketTimeoutException extends IOException, so its branch must stay first; placed after
        // the IOException branch, timeouts would be reported as IO_ERROR.
        val errorType = when (throwable) {
            is SocketTimeoutException -> FetchError.TIMEOUT
            is IOException -> FetchError.IO_ERROR
            is CallException -> FetchError.HTTP_ERROR
            else -> FetchError.UNKNOWN
        }
        val relay = holder as DownloadFailureRelay
        relay.fail(errorType)
    }

    /**
     * On success streams the body on a single-thread executor; otherwise reports a FetchError.
     */
    override fun onResponse(request: Argument, response: CallResponse) {
        val rawRes = response.response
        val relay = holder as DownloadFailureRelay

        if (rawRes.isSuccessful) {
            // The non-null assertion throws if a successful response carries no body.
            val body = response.body!! as ResponseBody
            val inputStream = body.source().inputStream()
            val contentLength = body.contentLength()

            // The relay supplies the job, request and listener that StreamDownloadTask needs,
            // alongside the opened stream and the declared length.
            val job = relay.job
            val reqDesc = relay.request
            val store = relay.listener

            // Each successful response gets its own executor, so the stream is read off the
            // callback's thread and onResponse returns without waiting.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute(StreamDownloadTask(store, reqDesc, inputStream, contentLength, job))
        } else {
            // Only 404 maps to NOT_FOUND; for example, a 500 reply yields HTTP_ERROR.
            val type = if (rawRes.code == 404) FetchError.NOT_FOUND else FetchError.HTTP_ERROR
            relay.fail(type)
        }
    }
}
