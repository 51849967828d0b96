/*
 * Turns request settings into a RequestHandler. It resets per-call state, parses the user and
 * password strings into params and pending, and posts the URL on the event bus. It then either
 * waits for a main-thread task or registers a session callback, and finally reads the stored
 * context back. The public fields hold state that the task or callback can reach, since each
 * receives this executor.
 */
package app.bridge3

import app.measurement.StringDecoder
import app.session3.NavigationStack
import app.config9.ConfigSource
import app.screen2.ScreenRecord
import app.error5.ServiceException
import app.functions.ContextFactory
import app.request2.RequestHandler
import app.request2.Settings2
import app.config5.ServiceLocator
import app.expression.lookup.LogLevel3
import bus.EventBus
import app.codec6.DecryptingIdSource
import logging.LogHub
import events.EventData
import com.dorlevan.lambda.Context
import net.dorlevan.lambda.LambdaJsonSerializer
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Semaphore
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class RequestExecutor(
    @JvmField val context: ConfigSource?,
    private val hooks: ContextRepository?,
    private val serializer: LambdaJsonSerializer
) : ContextFactory {
    @JvmField
    var request: Settings2? = null
    @JvmField
    var response: ServiceException? = null
    @JvmField
    var params = linkedMapOf<String, String>()
    @JvmField
    var pending = arrayListOf<String>()
    @JvmField
    var gate = Semaphore(0)

    override fun create(context: Context, settings: Settings2): RequestHandler {
        val user = settings.user
        // State is reset before any parsing, so values from an earlier call never leak into this
        // one.
        initState(settings)

        if (!user.isNullOrEmpty()) {
            // A user string that fails to parse is ignored and leaves params empty; the same holds
            // for pending below.
            runCatching { params.putAll(serializer.parseStringMap(user)) }
        }
        hooks?.writeContext(context, this.context)
        runCatching { pending.addAll(serializer.parseStringList(settings.password)) }

        EventBus.getInstance().post(RequestPayload(settings))

        val clientHandle = findClient(this.context)
        if (!settings.secure) {
            Handler(Looper.getMainLooper()).post(ContextLoadTask(clientHandle, this))
            try {
                // Blocks until the posted task releases the gate.
                gate.acquire()
            } catch (e: InterruptedException) {
                LogHub.instance.log(e, LogLevel3.ERROR)
                StringDecoder.decode(21, 5, "")
                StringDecoder.decode(26, 2, "")
            }
        } else {
            // In this branch create does not wait, so buildResponse reads response as it stands at
            // that moment, null unless something has already set it.
            ServiceLocator.getComponent().register(SessionCallback(clientHandle, this))
        }

        return buildResponse()
    }

    private fun initState(settings: Settings2) {
        request = null
        response = null
        params = linkedMapOf()
        pending = arrayListOf()
        // A new semaphore with no permits makes acquire in create block until a release happens
        // during this call; leftover permits from earlier calls cannot let it pass.
        gate = Semaphore(0)
        request = settings
    }

    private fun findClient(configSource: ConfigSource?): ScreenRecord? {
        // Only a present, disabled source yields a screen, and a ready one is looked up through
        // the current navigation context rather than through itself.
        if (configSource != null && configSource.isEnabled().not()) {
            val curr = if (configSource.isReady()) NavigationStack.currentContext else configSource
            return ScreenRecord.findScreen(curr?.getName())
        }
        return null
    }

    private fun buildResponse(): RequestHandler {
        val stored = hooks?.readContext(this.context)
        // With no stored context, a new one is made from this.context. A null response gives a
        // null code and message.
        return RequestHandler(stored ?: Context.createContext(this.context), response?.code, response?.message)
    }

    private class RequestPayload(private val settings: Settings2) : EventData {
        override fun getType(): String = DecryptingIdSource.decode(23, 3, "")
        override fun getData(): Map<String, String?> = mapOf(`DVCSConstructionException$1`.toString(4, "") to settings.url)
    }
}
