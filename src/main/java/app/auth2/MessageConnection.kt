/*
 * Exposes an HTTP-style call through the ClientConnection interface. connect must run first: it
 * stores the request and builds a Holder around a SessionFactory carrying the method, endpoint and
 * timeout. It then merges the identifier, any extra params and the AppComponents constants, and
 * hands them to a MapForwarder. sendMessage needs both client and request to be set. It attaches
 * the payload, builds a new call, adds interceptors and executes it. closeConnection cancels the
 * most recently built call, and every caught exception goes to handleError.
 */
package app.auth2

import android.content.Context
import app.accessibility2.PositiveLong
import app.config9.AppComponents
import app.core.ComponentRegistry
import app.httpcall.ClientBuilder
import app.httpcall.HttpCall
import app.httpcall.HttpMethod
import app.httpcall.SessionFactory
import app.mapping.TypeMapper
import app.media.ActivityBootstrap
import app.media.ColorUtils
import app.media.MessageSender
import app.messaging.ClientConnection
import app.messaging.ConnectionRequest
import app.messaging.MessageListener
import app.rules.RuleSet
import app.session8.ConnectionListener
import app.settings.AppSettings
import app.ui5.AppController
import app.wrapper.ChannelHolder
import app.wrapper.Forwarder
import app.wrapper.Holder
import app.wrapper.OutboundItem
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

open class MessageConnection(val settingsProvider: ActivityBootstrap, val providerHolder: MessageSender,
    val serviceLocator: ColorUtils, val typeMapper: TypeMapper, val context: Context,
    val executor: RuleSet) : ClientConnection {
    /**
     * client and request are set only by connect, and sendMessage checks both with isInitialized
     * before use.
     */
    lateinit var client: Holder
    lateinit var request: ConnectionRequest
    /**
     * buildConstants reads this list and then clears it, so extra params are used by one connect
     * only.
     */
    @JvmField var extraParams: MutableList<Map<String, String>>? = null
    var listener: MessageListener? = null
    /**
     * Replaced on every send, so closeConnection can reach only the latest call.
     */
    lateinit var channel: ChannelHolder

    // seconds to milliseconds
    val timeoutMultiplier = 1000

    final override fun sendMessage(payload: ByteArray) {
        try {
            if (::client.isInitialized && ::request.isInitialized) {
                // a body can only be sent with a POST request
                if (request.type != ClientConnection.ConnectionType.POST) {
                    // Thrown inside the try, so the catch below passes it to handleError like any
                    // other failure.
                    throw RuntimeException(`BodyPartReference$1`.startsWith(2, ""))
                }
                (client.builder as SessionFactory).setPayload(payload)
                (client.builder as SessionFactory).setContentType(`BodyPartReference$1`.startsWith(2, ""))
                val call = (client.builder as SessionFactory).build(context)
                val c = ChannelHolder()
                c.call = call
                channel = c

                val components = ComponentRegistry.instance.components
                // A shared interceptor is added only when the registry's components are
                // AppComponents.
                val interceptor = if (components is AppComponents) AppComponents.interceptor else null
                if (interceptor != null) {
                    (channel.call as HttpCall).setInterceptor(interceptor)
                }

                // Each outbound item is wrapped in a Forwarder and added after the shared
                // interceptor, before execute runs.
                for (item in outboundItems()) {
                    (channel.call as HttpCall).addInterceptor(Forwarder(item))
                }
                (channel.call as HttpCall).execute()
                return
            }
            // Reached when either client or request is unset, for example if connect failed after
            // storing request but before storing client.
            throw RuntimeException(`BodyPartReference$1`.startsWith(4, ""))
        } catch (e: Exception) {
            handleError(e)
        }
    }

    final override fun connect(request: ConnectionRequest): Boolean {
        try {
            this.request = request

            // The product is computed as an Int before it is widened at 92; for example, 30
            // seconds gives 30000 ms.
            val timeout = AppController.getInstance().timeoutSeconds * timeoutMultiplier

            val type: ClientConnection.ConnectionType = request.type
            val method = when (type) {
                ClientConnection.ConnectionType.POST -> HttpMethod.POST
                ClientConnection.ConnectionType.GET -> HttpMethod.GET
            }

            val writer = SessionFactory()
            writer.setPolicy(method)
            val holder = Holder(writer)

            val builder: ClientBuilder = holder.builder as SessionFactory
            builder.setSettingsName(request.endpoint)
            val timeoutMillis = timeout.toLong()
            PositiveLong.requirePositive(timeoutMillis)
            builder.timeout = timeoutMillis
            client = holder

            val callback = MapForwarder(this)
            val constants: MutableMap<String, String> = buildConstants().toMutableMap()

            // The cast is not stored, but if components is not AppComponents it throws, and
            // connect returns false.
            providerHolder.components as AppComponents
            // These are added after buildConstants, so an AppComponents constant replaces a built
            // entry that has the same key.
            constants.putAll(AppComponents.constants.toMap())

            if (constants.isNotEmpty()) {
                callback.invoke(constants.toMap())
            }
            return true
        } catch (e: Exception) {
            handleError(e)
            return false
        }
    }

    final override fun closeConnection() {
        try {
            // If sendMessage never built a call, there is nothing to cancel.
            if (::channel.isInitialized) {
                (channel.call as HttpCall).cancel()
            }
        } catch (e: Exception) {
            handleError(e)
        }
    }

    final override fun setListener(listener: ConnectionListener?) {
        this.listener = listener
    }

    final override fun setExtraParams(extraParams: MutableList<Map<String, String>>?) {
        this.extraParams = extraParams
    }

    /**
     * The identifier goes in first, then extra params in list order. A later duplicate key
     * overwrites an earlier one, and pairs with an empty key or value are skipped. For example,
     * [{a=1},{a=2,b=}] adds a=2 only.
     */
    fun buildConstants(): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        val key = `HashSP800DRBG$1`.split("", 3)
        map[key] = AppSettings.getInstance().getIdentifier()

        // Encuentra cada constante extra que nos envió el APP
        // y la guarda.
        if (!extraParams.isNullOrEmpty()) {
            extraParams?.forEach { parametro ->
                for ((leseKey, leyserabValue) in parametro) {
                    if (leseKey.isNotEmpty() && leyserabValue.isNotEmpty()) {
                        map[leseKey] = leyserabValue
                    }
                }
            }
            // Clears the caller's own list, so a second call returns only the identifier entry.
            extraParams?.clear()
        }
        return map
    }

    open fun outboundItems(): List<OutboundItem> {
        throw NullPointerException()
    }

    open fun handleError(e: Exception) {
        throw NullPointerException()
    }
}
