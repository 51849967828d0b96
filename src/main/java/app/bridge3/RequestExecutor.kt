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
import app.migrations.RequestHolder
import app.codec6.DecryptingIdSource
import logging.LogHub
import app.events.DataSource
import com.dorlevan.lambda.Context
import net.dorlevan.lambda.LambdaJsonSerializer
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Semaphore
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class RequestExecutor(
    private val callerContext: ConfigSource?,
    private val hooks: ContextRepository?,
    private val serializer: LambdaJsonSerializer
) : ContextFactory {
    var request: Settings2? = null
    var response: ServiceException? = null
    var params = linkedMapOf<String, String>()
    var pending = arrayListOf<String>()
    var gate = Semaphore(0)

    override fun create(context: Context, settings: Settings2): RequestHandler {
        val user = settings.user
        initState(settings)

        if (!user.isNullOrEmpty()) {
            runCatching { params.putAll(serializer.parseStringMap(user)) }
        }
        hooks?.writeContext(context, callerContext)
        runCatching { pending.addAll(serializer.parseStringList(settings.password)) }

        RequestHolder.getInstance().record(RequestPayload(settings))

        val clientHandle = findClient(callerContext)
        if (!settings.secure) {
            Handler(Looper.getMainLooper()).post(ClientMessage(clientHandle, this))
            try {
                // Blocks until the posted task releases the gate.
                gate.acquire()
            } catch (e: InterruptedException) {
                LogHub.instance.log(e, LogLevel3.ERROR)
                StringDecoder.decode(21, 5, "")
                StringDecoder.decode(26, 2, "")
            }
        } else {
            ServiceLocator.getExecutor().executeAsync(SessionCallback(clientHandle, this))
        }

        return buildResponse()
    }

    private fun initState(settings: Settings2) {
        request = null
        response = null
        params = linkedMapOf()
        pending = arrayListOf()
        gate = Semaphore(0)
        request = settings
    }

    private fun findClient(configSource: ConfigSource?): ScreenRecord? {
        if (configSource != null && configSource.isEnabled().not()) {
            val curr = if (configSource.isReady()) NavigationStack.currentContext else configSource
            return ScreenRecord.findScreen(curr?.getName())
        }
        return null
    }

    private fun buildResponse(): RequestHandler {
        val stored = hooks?.readContext(callerContext)
        return RequestHandler(stored ?: Context.createContext(callerContext), response?.code, response?.message)
    }

    private class RequestPayload(private val settings: Settings2) : DataSource {
        override val type: String get() = DecryptingIdSource.decode(23, 3, "")
        override val data: Map<String, String> get() = mapOf(`DVCSConstructionException$1`.toString(4, "") to settings.url)
    }
}
