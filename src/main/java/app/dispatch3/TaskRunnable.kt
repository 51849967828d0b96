package app.dispatch3

import app.accessibility2.PositiveLong
import callback.Callback
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import app.encoding.StringUtils
import app.jalvolia.JalvoLiaConfigurator
import app.jalvolia.SessionConfig
import app.jalvolia.capture.ApiEndpoints
import app.jalvolia.capture.ConnectionMode
import app.httpcall.ClientBuilder
import app.httpcall.DefaultClientBuilder
import app.httpcall.HttpMethod
import app.measurement.ConstantTable
import app.measurement.StringDecoder
import app.network2.NetworkRequest
import app.network2.PrefsWrapper
import app.network2.ResponseHandler
import app.security.AppConfigUtils
import app.security.EncryptedPrefs
import com.jalvolia.sdk.JalvoLiaSDK
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class TaskRunnable(
    val op: Int,
    val host: Any,
    val first: Any,
    val second: Any,
    val third: Any
) : Runnable {

    override fun run() {
        when (op) {
            // 0: hand a message to the handler registered for its action
            0 -> {
                val dispatcher = host as Dispatcher
                val message = first as TransportContext
                val handlerName = message.backendName
                val promise = second as TransportScheduleCallback
                val payload = third as EventInternal
                val logger = Dispatcher.LOG
                try {
                    val messageHandler = dispatcher.handler.get(handlerName)
                    if (messageHandler == null) {
                        val reason = String.format(
                            `SignerLocation$1`.lastIndexOf().let { seed ->
                                `SignerLocation$1`.lastIndexOf(if (seed * 5 % seed != 0) AppConfigUtils.decode(38, 113, "") else "", 5)
                            },
                            handlerName
                        )
                        logger.warning(reason)
                        promise.onSchedule(IllegalArgumentException(reason))
                    } else {
                        val converted = messageHandler.decorate(payload)
                        dispatcher.sink.runCriticalSection(DispatchTask(dispatcher, message, converted))
                        promise.onSchedule(null)
                    }
                } catch (exception: Exception) {
                    val prefix = `SignerLocation$1`.lastIndexOf().let { seed ->
                        `SignerLocation$1`.lastIndexOf(if (seed * 4 % seed != 0) StringDecoder.decode(102, 101, "") else "", 2)
                    }
                    logger.warning(StringBuilder().append(prefix).append(exception.message).toString())
                    promise.onSchedule(exception)
                }
            }

            else -> {
                val configurator = host as JalvoLiaConfigurator
                val mode = first as ConnectionMode
                val endpoint = second as String
                val listener = third as Callback
                val delegator = SessionConfig(endpoint, configurator, mode, listener)
                val context = configurator.activity
                val responseHandler = ResponseHandler(mode, delegator)
                val applicationContext = context.applicationContext
                val progressListener = PrefsWrapper(EncryptedPrefs(applicationContext))

                val headers = LinkedHashMap<String, String>()
                val firstKey = XorStrings.valueOf().let { seed ->
                    XorStrings.valueOf(if (seed * 3 % seed != 0) ConstantTable.decode(18, 35, "") else "", 121, 1)
                }
                headers[firstKey] = XorStrings.valueOf().let { seed ->
                    XorStrings.valueOf(if (seed * 2 % seed != 0) ConstantTable.decode(8, 125, "") else "", 88, 4)
                }
                headers[XorStrings.valueOf().let { seed ->
                    XorStrings.valueOf(if (seed * 5 % seed == 0) "" else AppConfigUtils.decode(20, 66, ""), 91, 5)
                }] = ApiEndpoints.primaryEndpoint
                val userAgentKey = XorStrings.valueOf().let { seed ->
                    XorStrings.valueOf(if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 3, 76), 114, 2)
                }
                val userAgent = JalvoLiaSDK.createJalvoLiaAPIUserAgentString("")
                headers[userAgentKey] = userAgent

                val request = NetworkRequest(
                    StringUtils.appendDecoded(
                        StringBuilder().append(ApiEndpoints.auditEndpoint), 83, 2,
                        XorStrings.valueOf().let { seed ->
                            if (seed * 3 % seed == 0) "" else `BodyPartReference$1`.startsWith(85, "")
                        }
                    ),
                    HttpMethod.DEFAULT,
                    headers,
                    ByteArray(0),
                    XorStrings.valueOf().let { seed ->
                        XorStrings.valueOf(if (seed * 5 % seed != 0) `DVCSConstructionException$1`.toString(95, "") else "", 38, 5)
                    }
                )

                val appContext = context.applicationContext
                val builder: ClientBuilder = DefaultClientBuilder()
                builder.setHeaders(request.headers)
                val timeout = request.timeoutMillis
                PositiveLong.requirePositive(timeout)
                builder.timeout = timeout
                builder.setPolicy(request.method)
                builder.setSettingsName(request.tag)
                builder.setLabel(request.label)
                val body = request.body
                builder.setPayload(body ?: ByteArray(0))
                val call = builder.build(appContext)
                call.addInterceptor(responseHandler)
                call.setObserver(progressListener)
                call.execute()
            }
        }
    }
}
