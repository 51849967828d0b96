/*
 * Builds and starts an HTTP call from an HttpRequest and reports the outcome through a
 * ListenerHub. execute first checks connectivity; when offline it maps the network state to an
 * exception, stores it as the hub's error, notifies and stops. Otherwise it resets the shared
 * ProgressSnapshot, builds the URL, headers, body and method, creates an Exchange on the current
 * client, records it in activeCall and hands it to the subclass through startCall. The client is
 * rebuilt from the ClientFactory whenever the hostname verifier or interceptor changes, so only
 * calls made afterwards see the change.
 */
package app.httpcall

import E2.k0_2
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import app.accessibility2.HttpRequest
import app.http.ClientFactory
import app.listeners.ListenerHub
import app.events2.ContextProvider
import app.measurement.ErrorMapper
import app.status.ErrorCode
import app.status.Failure
import exceptions.NetworkDisabledException
import exceptions.NetworkException
import exceptions.NetworkState
import exceptions.NoNetworkException
import java.net.URL
import javax.net.ssl.HostnameVerifier
import app.exchange.Exchange
import app.frames.Chunk
import app.frames.Interceptor
import app.network2.PrefsWrapper
import app.frames.MediaType
import app.frames.Request2
import app.frames.UrlSpec
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Base for an HTTP request that reports its state to a [ListenerHub].
 */
abstract class HttpCall(
    private val session: HttpRequest,
    protected val listener: ListenerHub,

    private val contextProvider: ContextProvider,
    private val progress: ProgressSnapshot,
    private val errorMapper: ErrorMapper,
    responseProcessor: ResponseProcessor,
    private val clientBuilder: ClientFactory
) {
    /**
     * Call created for the last executed request.
     */
    lateinit var activeCall: Exchange

    /**
     * Called with the call created for the request; must be implemented by subclasses.
     */
    abstract fun startCall(call: Exchange)

    /**
     * Add an interceptor to this action.
     */
    fun addInterceptor(interceptor: Listener) {
        // A listener already present raises Failure19 instead of being added a second time; the
        // check relies on the list's equality test.
        val interceptors = listener.listeners
        if (interceptors.contains(interceptor)) {
            Failure.Failure19(0).raise()
        } else {
            interceptors.add(interceptor)
        }
    }


    /**
     * Built once at construction and replaced by setHostnameVerifier and setInterceptor; execute
     * reads it once, so a rebuild during a call does not affect that call.
     */
    var client = clientBuilder.buildClient()

    /**
     * Execute the action.
     */
    fun execute() {
        // With no owner context the check below falls back to true, so the request is attempted
        // without checking connectivity.
        val context = contextProvider.owner as Context?
        val connected = context?.let {
            val gate = k0_2.o()
            val manager = it.getSystemService(
                k0_2.p(3, 71, if (gate * 5 % gate == 0) "" else `BodyPartReference$1`.startsWith(53, ""))
            ) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // Connected only when capabilities exist, include internet and use cellular, ethernet,
            // Wi-Fi or VPN; for example Wi-Fi with internet gives true, while a network with none
            // of these transports gives false.
            networkCapabilities != null &&
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
        } ?: true

        if (!connected) {
            val status = (contextProvider.owner as Context?)?.let {
                val gate = `SecP192K1Field$1`.endsWith()
                val manager = it.getSystemService(
                    `SecP192K1Field$1`.endsWith(
                        if (gate * 2 % gate != 0) `DVCSConstructionException$1`.toString(86, "") else "", 2, 52
                    )
                ) as ConnectivityManager
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                // Transports are tested in the order Wi-Fi, cellular, ethernet, so a network with
                // none of the three, such as one using only VPN, ends as NONE.
                var baseMode = when {
                    networkCapabilities == null -> NetworkState.NONE
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkState.WIFI
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkState.CELLULAR
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkState.ETHERNET
                    else -> NetworkState.NONE
                }
                // Without a transport, a global setting flag marks the network as disabled
                if (baseMode == NetworkState.NONE) {
                    val contentResolver = it.contentResolver
                    val settingGate = k0_2.o()
                    // The setting is read with a default of 0, so a missing entry leaves the state
                    // as NONE.
                    if (Settings.Global.getInt(
                            contentResolver,
                            k0_2.p(4, 36, if (settingGate * 2 % settingGate != 0) `HashSP800DRBG$1`.split("", 46) else ""),
                            0
                        ) == 1
                    ) {
                        baseMode = NetworkState.DISABLED
                    }
                }
                baseMode
            } ?: NetworkState.NONE

            // Ordinals 3 and 4 select the disabled and no-network exceptions; every other state
            // falls back to the general NetworkException.
            val errorKind = when (status.ordinal) {
                3 -> NetworkDisabledException(status.message)
                4 -> NoNetworkException(status.message)
                else -> NetworkException(status.message)
            }

            listener.error = ErrorMapper.mapIoException(errorKind)
            listener.notifyListeners()
            return
        } else {
            // On the connected path the error is set to ErrorValue(0) before the request is built,
            // replacing any error stored by an earlier run.
            listener.error = ErrorCode.ErrorValue(0)
        }

        // The snapshot is cleared so that data from an earlier response is not seen while this
        // call is in progress; handleResponse fills data again.
        progress.progress = 0f
        progress.data = null
        val httpClient = client
        val builder = Request2.Builder()
        val endpoint = session.source
        // An empty target raises Failure20 before any URL parsing is attempted.
        if ((endpoint.target as String).length == 0) {
            Failure.Failure20(0).raise()
        }
        // sendRequest runs inside the try, so an exception from it, like a malformed URL, is
        // reported as Failure21.
        val url = try {
            endpoint.sendRequest()
            URL(endpoint.target as String)
        } catch (e: Exception) {
            Failure.Failure21(0).raise()
        }
        val urlBuilder = UrlSpec.Builder()
        urlBuilder.parse(null, url.toString())
        builder.url(urlBuilder.build())
        for ((key, value) in session.headers) {
            builder.headers.add(key, value)
        }

        val body = session.body
        // The Content-Type lookup ignores case and takes the first match; without one, a null type
        // is passed to MediaType.parse.
        val contentType = session.headers.entries.firstOrNull { it.key.equals("Content-Type", true) }?.value
        val method = session.retryPolicy
        val mediaType = MediaType.parse(contentType)
        // Ordinal 0 sends no body, ordinals 1 and 2 require a non-empty body, and ordinal 3
        // accepts an empty body by sending a zero-length chunk without a media type; any other
        // ordinal throws.
        val requestBody: Chunk? = when (method.ordinal) {
            0 -> null
            1 -> {
                if (body.isEmpty()) {
                    Failure.Failure22(0).raise()
                }
                Chunk.create(mediaType, body)
            }
            2 -> {
                if (body.isEmpty()) {
                    Failure.Failure23(0).raise()
                }
                Chunk.create(mediaType, body)
            }
            3 -> if (body.isEmpty()) Chunk.create(null, ByteArray(0)) else Chunk.create(mediaType, body)
            else -> throw NoWhenBranchMatchedException()
        }

        when (method.ordinal) {
            0 -> {
                val gate = `DVCSConstructionException$1`.toString_2()
                builder.method(
                    `DVCSConstructionException$1`.toString(2, if (gate * 2 % gate != 0) k0_2.p(125, 93, "") else ""),
                    null
                )
            }
            // requestBody is always non-null here because the previous step either built it or
            // raised for an empty body.
            1 -> if (requestBody != null) {
                val gate = `SecP192K1Field$1`.endsWith()
                builder.method(
                    `SecP192K1Field$1`.endsWith(
                        if (gate * 3 % gate != 0) `BodyPartReference$1`.startsWith(58, "") else "", 2, 53
                    ),
                    requestBody
                )
            }
            2 -> if (requestBody != null) {
                val gate = `SignerLocation$1`.lastIndexOf()
                builder.method(
                    `SignerLocation$1`.lastIndexOf(
                        if (gate * 4 % gate == 0) "" else `BodyPartReference$1`.startsWith(99, ""), 5
                    ),
                    requestBody
                )
            }
            3 -> {
                val gate = `SecP192K1Field$1`.endsWith()
                builder.method(
                    `SecP192K1Field$1`.endsWith(if (gate * 4 % gate == 0) "" else k0_2.p(95, 79, ""), 3, 47),
                    requestBody
                )
            }
        }

        val call = httpClient.newCall(builder.build())
        // The call is stored before startCall runs, so cancel can reach it while the subclass is
        // starting it.
        activeCall = call
        startCall(call)
    }

    /**
     * Assign a new hostname verifier.
     */
    fun setHostnameVerifier(verifier: HostnameVerifier) {
        clientBuilder.hostNameVerifier = verifier
        client = clientBuilder.buildClient()
    }

    /**
     * The encrypted preferences handed to this call.
     */
    var prefs: PrefsWrapper? = null

    fun setObserver(observer: PrefsWrapper?) {
        prefs = observer
    }

    /**
     * Add an interceptor to the client of this call.
     */
    fun setInterceptor(interceptor: Interceptor) {
        clientBuilder.interceptor = interceptor
        client = clientBuilder.buildClient()
    }

    /**
     * Cancel the underlying HTTP call if it is still running.
     */
    fun cancel() {
        // Cancelling only once is ensured by the isCanceled check; clearing the listeners
        // afterwards removes every registered listener, so later reports from this hub have no one
        // to reach.
        if (this::activeCall.isInitialized && !activeCall.isCanceled) {
            activeCall.cancel()
            listener.listeners.clear()
        }
    }
}
