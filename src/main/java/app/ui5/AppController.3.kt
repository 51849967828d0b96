package app.ui5

import android.os.Handler
import android.os.Looper
import app.callbacks.OnEventCallback
import app.cipher.TextCipher
import app.codec.KeyedDecoder
import app.codec4.EntryWriter
import app.config5.ActionDispatcher
import app.config5.AppContext
import app.download.ConfigStore
import app.download.ContextHolder
import app.download.RecordHolder
import app.errors2.ErrorType
import app.errors2.InvalidStateException
import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.migrations.RequestHolder
import app.persistence.ConfigSource
import app.repository.ConfigRepository
import app.session.SessionHandler
import app.settings.AppSettings
import app.tracking.TrackingConfig
import app.tracking.TrackingRegistry
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import logging.LogHub
import net.dorlevan.smart.VTUserApplicationSmart
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTracking
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingEvent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingEventAssociatedComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingGeneralParameter
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingTriggerEvent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingUserProperty
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class AppController : ActionDispatcher {
    var settings: AppSettings? = null
    var application: VTUserApplicationSmart? = null
    var activityRef: WeakReference<BaseScreenActivity>? = null
    var currentActivity: BaseScreenActivity? = null
    var count: Int = 0
    var sessionHandler: SessionHandler? = null
    var attached = false
    var debug = false
    var initialized = false
    var lastTimestamp: Long = -1L
    var paused = false
    val pendingRequests = HashMap<String, OnEventCallback>()
    val handler: Handler = Handler(Looper.getMainLooper())
    val failedItems = ArrayList<Any?>()
    val callbacks2 = ArrayList<Any?>()
    val pendingItems = ArrayList<Any?>()

    inner class RefreshRunnable : Runnable {
        override fun run() {
            (getActivity() as MainActivity).refresh()
        }
    }

    companion object {
        /**
         * Replaces the placeholders in the given string with their current values.
         *
         * @param text The input string containing placeholders to be replaced.
         * @return The transformed string with placeholders replaced by actual values.
         * @throws RuntimeException if an error occurs during the transformation process.
         */
        fun resolvePlaceholders(text: String): String {
            val emptyValue = ""
            val systemId: String = getInstance().getSystemIdentifier()
            try {
                var processedText = text
                val seed = `SecP192K1Field$1`.endsWith()
                processedText = processedText.replace(
                    `SecP192K1Field$1`.endsWith(
                        if (seed * 4 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 93), 2, 52
                    ), systemId
                )
                val seed1 = `SecP192K1Field$1`.endsWith()
                val placeholder1 = `SecP192K1Field$1`.endsWith(
                    if (seed1 * 2 % seed1 == 0) "" else ConfigurationProcessor.xorChars(29, 107, ""), 3, 84
                )
                val seed2 = `SecP192K1Field$1`.endsWith()
                processedText = processedText.replace(
                    placeholder1,
                    `SecP192K1Field$1`.endsWith(
                        if (seed2 * 3 % seed2 == 0) "" else KeyedDecoder.decode(15, 92, ""), 5, 37
                    )
                )
                val seed3 = `SecP192K1Field$1`.endsWith()
                val placeholder2 = `SecP192K1Field$1`.endsWith(
                    if (seed3 * 5 % seed3 != 0) `SecP192K1Field$1`.endsWith("", 86, 50) else "", 3, 2
                )
                val seed4 = `SecP192K1Field$1`.endsWith()
                processedText = processedText.replace(
                    placeholder2,
                    `SecP192K1Field$1`.endsWith(
                        if (seed4 * 4 % seed4 == 0) "" else `DVCSConstructionException$1`.toString(59, ""), 4, 53
                    )
                )
                val seed5 = `SecP192K1Field$1`.endsWith()
                val placeholder3 = `SecP192K1Field$1`.endsWith(
                    if (seed5 * 4 % seed5 == 0) "" else TextCipher.decode(17, 104, ""), 5, 34
                )
                val configValue: String = try {
                    getInstance()
                    val seed6 = XorStrings.valueOf()
                    val name = XorStrings.valueOf(
                        if (seed6 * 3 % seed6 != 0) TextCipher.decode(96, 94, "") else "", 101, 2
                    )
                    readValue(name)
                } catch (e: Exception) {
                    LogHub.instance.logError(e, LogLevel3.MINOR)
                    throw RuntimeException()
                }
                processedText = processedText.replace(placeholder3, configValue)
                val seed7 = `SecP192K1Field$1`.endsWith()
                processedText = processedText.replace(
                    `SecP192K1Field$1`.endsWith(
                        if (seed7 * 2 % seed7 == 0) "" else `HashSP800DRBG$1`.split("", 99), 5, 96
                    ), AppContext.getInstance().getCode()
                )
                val seed8 = `SecP192K1Field$1`.endsWith()
                processedText = processedText.replace(
                    `SecP192K1Field$1`.endsWith(
                        if (seed8 * 4 % seed8 == 0) "" else `HashSP800DRBG$1`.split("", 73), 4, 123
                    ), EntryWriter.padLeftWith(
                        "" + AppContext.getInstance().getNumber(), '0', 3
                    )
                )
                val seed9 = `SecP192K1Field$1`.endsWith()
                val placeholder4 = `SecP192K1Field$1`.endsWith(
                    if (seed9 * 2 % seed9 == 0) "" else `HashSP800DRBG$1`.split("", 79), 2, 111
                )
                val profile = AppContext.getInstance().profile
                processedText = processedText.replace(
                    placeholder4, if (profile != null) profile.fields.valueAt(7) else emptyValue
                )
                val seed10 = `SecP192K1Field$1`.endsWith()
                processedText = processedText.replace(
                    `SecP192K1Field$1`.endsWith(
                        if (seed10 * 4 % seed10 == 0) "" else `BodyPartReference$1`.startsWith(103, ""), 2, 2
                    ), EntryWriter.padLeftWith(
                        java.lang.String.valueOf(AppContext.getInstance().getNumber()), '0', 5
                    )
                )
                val seed11 = `SecP192K1Field$1`.endsWith()
                if (processedText.indexOf(
                        `SecP192K1Field$1`.endsWith(
                            if (seed11 * 4 % seed11 == 0) "" else StringDecoder.decode(14, 33, ""), 4, 102
                        )
                    ) > 0
                ) {
                    while (true) {
                        val seed12 = `SecP192K1Field$1`.endsWith()
                        if (!processedText.contains(
                                `SecP192K1Field$1`.endsWith(
                                    if (seed12 * 3 % seed12 != 0) `SecP192K1Field$1`.endsWith("", 66, 98) else "", 4, 92
                                )
                            )
                        ) {
                            break
                        }
                        val seed13 = `SecP192K1Field$1`.endsWith()
                        processedText = processedText.replace(
                            `SecP192K1Field$1`.endsWith(
                                if (seed13 * 3 % seed13 != 0) `BodyPartReference$1`.startsWith(97, "") else "", 2, 2
                            ), ""
                        )
                    }
                    val seed14 = `SecP192K1Field$1`.endsWith()
                    val placeholder5 = `SecP192K1Field$1`.endsWith(
                        if (seed14 * 5 % seed14 != 0) StringDecoder.decode(20, 91, "") else "", 4, 81
                    )
                    val seed15 = `SecP192K1Field$1`.endsWith()
                    return processedText.replace(
                        placeholder5,
                        `SecP192K1Field$1`.endsWith(
                            if (seed15 * 5 % seed15 != 0) XorStrings.valueOf("", 77, 75) else "", 2, 4
                        )
                    )
                }
                return processedText
            } catch (e: Exception) {
                LogHub.instance.logError(e, LogLevel3.MAJOR)
                throw RuntimeException()
            }
        }

        fun isEnabledDefault(): Boolean {
            val seed = `HashSP800DRBG$1`.split()
            return isEnabledSafely(
                `HashSP800DRBG$1`.split(
                    if (seed * 3 % seed == 0) "" else ConfigurationProcessor.xorChars(103, 117, ""), 6
                )
            )
        }

        fun applyParameter(provider: ConfigSource) {
            val seed = `DVCSConstructionException$1`.toString_2()
            val rawValue: ConfigurationParameter? =
                provider.getParameter(
                    `DVCSConstructionException$1`.toString(
                        1, if (seed * 2 % seed == 0) "" else XorStrings.valueOf("", 30, 105)
                    )
                )
            if (rawValue != null) {
                try {
                    if (ContextHolder.appContext == null) {
                        throw InvalidStateException(ErrorType.NOT_INITIALIZED)
                    }

                    val value: String = rawValue.getValue()
                    (ConfigStore.recordHolder.value as RecordHolder).setName(value)
                } catch (e: Exception) {
                    val log: LogHub = LogHub.instance
                    val seed1 = `DVCSConstructionException$1`.toString_2()
                    log.logEvent(
                        `DVCSConstructionException$1`.toString(
                            4,
                            if (seed1 * 5 % seed1 != 0) `SecP192K1Field$1`.endsWith("", 56, 62) else ""
                        ), null, LogLevel2.INFO
                    )
                }
            }
        }

        /**
         * Stores a configuration parameter in the application context, or an empty value when it is missing.
         * @param provider the source of the configuration parameters
         */
        fun storeParameter(provider: ConfigSource) {
            val log: LogHub = LogHub.instance
            val seed = `SecP192K1Field$1`.endsWith()
            log.logEvent(
                `SecP192K1Field$1`.endsWith(
                    if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.toString(88, ""), 1, 32
                ), null, LogLevel2.INFO
            )
            val seed1 = `SecP192K1Field$1`.endsWith()
            val rawValue: ConfigurationParameter? =
                provider.getParameter(
                    `SecP192K1Field$1`.endsWith(
                        if (seed1 * 5 % seed1 != 0) KeyedDecoder.decode(44, 112, "") else "", 4, 98
                    )
                )
            try {
                if (rawValue != null) {
                    val appContext: AppContext = AppContext.getInstance()
                    val seed2 = `SecP192K1Field$1`.endsWith()
                    appContext.setParameter(
                        `SecP192K1Field$1`.endsWith(
                            if (seed2 * 2 % seed2 != 0) `BodyPartReference$1`.startsWith(121, "") else "", 2, 22
                        ), rawValue.getValue()
                    )
                } else {
                    val appContext: AppContext = AppContext.getInstance()
                    val seed2 = `SecP192K1Field$1`.endsWith()
                    appContext.setParameter(
                        `SecP192K1Field$1`.endsWith(
                            if (seed2 * 2 % seed2 == 0) "" else StringDecoder.decode(75, 17, ""), 1, 69
                        ), ""
                    )
                }
            } catch (e: Exception) {
                val seed2 = `SecP192K1Field$1`.endsWith()
                val error = Exception(
                    `SecP192K1Field$1`.endsWith(
                        if (seed2 * 3 % seed2 != 0) TextCipher.decode(109, 9, "") else "", 5, 34
                    ), e
                )
                LogHub.instance.logError(error, LogLevel3.MAJOR)
            }
        }

        /**
         * Builds the tracking configuration and registers the tracking listener,
         * or unregisters it when no configuration is available.
         */
        fun loadTrackingConfig(context: ConfigSource) {
            val log: LogHub = LogHub.instance
            val seed = XorStrings.valueOf()
            log.logEvent(
                XorStrings.valueOf(
                    if (seed * 5 % seed != 0) StringDecoder.decode(122, 27, "") else "",
                    50,
                    1
                ), null, LogLevel2.INFO
            )
            var trackingConfig: ConfigurationTracking? = null
            val entry = context.source.entry
            val repository = entry.value as ConfigRepository
            val configKey = entry.key as String
            if (repository.find(configKey).tracking != null) {
                trackingConfig = ConfigurationTracking.Transformer.apply(repository.find(configKey).tracking)
            }

            if (trackingConfig != null) {
                var trackingConfig1: TrackingConfig = TrackingConfig()
                trackingConfig1.generalParameters = ArrayList()
                trackingConfig1.eventParameters = ConcurrentHashMap()
                trackingConfig1.componentEvents = ConcurrentHashMap()
                trackingConfig1.userPropertiesByEvent = ConcurrentHashMap()

                var generalParameters: List<ConfigurationTrackingGeneralParameter> = trackingConfig.getGeneralParameters()
                trackingConfig1.generalParameters = generalParameters
                var events: List<ConfigurationTrackingEvent> = trackingConfig.getEvents()
                for (event: ConfigurationTrackingEvent in events) {
                    trackingConfig1.eventParameters.put(event.getName(), event.getEventParameters())
                    var associatedComponents: List<ConfigurationTrackingEventAssociatedComponent>? = event.getAssociatedComponents()
                    if (associatedComponents != null) {
                        for (component: ConfigurationTrackingEventAssociatedComponent in associatedComponents) {
                            var key: String = TrackingConfig.ContextKey.create(
                                component.getContextId(),
                                component.getViewId(),
                                component.getVisualArea(),
                                component.getSequenceId(),
                                component.getComponentTag(),
                                component.getComponentId(),
                                component.getEventType()
                            )
                            trackingConfig1.componentEvents.put(key, event.getName())
                        }
                    }
                }

                var userProperties: List<ConfigurationTrackingUserProperty> = trackingConfig.getUserProperties()
                var property1: ConcurrentHashMap<String, MutableList<ConfigurationTrackingUserProperty>> = trackingConfig1.userPropertiesByEvent
                for (prop: ConfigurationTrackingUserProperty in userProperties) {
                    var triggerEvents: List<ConfigurationTrackingTriggerEvent> = prop.getAssociatedTriggerEvents()
                    for (triggerEvent: ConfigurationTrackingTriggerEvent in triggerEvents) {
                        if (property1.get(triggerEvent.getEventName()) == null) {
                            property1.put(triggerEvent.getEventName(), ArrayList())
                        }

                        property1.get(triggerEvent.getEventName())?.add(prop)
                    }
                }

                TrackingRegistry.config = trackingConfig1
            }

            var oldConfig: TrackingConfig? = TrackingRegistry.config
            var listener: TrackingRegistry = TrackingRegistry.instance
            if (oldConfig != null) {
                var manager = RequestHolder.getDefault()
                // Register the tracking listener
                manager.register(listener)
                return
            }

            var registry = RequestHolder.getDefault()
            var listenerMap = registry.subscriptions as HashMap<String, MutableList<Any?>>
            var keys: ArrayList<String> = listener.getEventNames() as ArrayList<String>

            // Unregister the tracking listener from every event it is subscribed to
            for (key in keys) {
                if (
                    listenerMap
                        .containsKey(key) &&
                    listenerMap[key]!!.contains(
                        listener
                    )
                ) {
                    listenerMap[key]!!
                        .remove(
                            listener
                        )
                }
            }
        }
    }
}
