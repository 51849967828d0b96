package app.ui5

import app.accessor.PreferenceAccessor
import app.cache.CacheManager
import app.display.ImageCache
import app.cache.PreferenceHandler
import app.chat.ChatHandler
import app.media.ColorUtils
import app.security.AppConfigUtils
import app.contexthandler.ContextHandler
import app.config5.ActionDispatcher
import app.core.ActionRegistry
import app.config5.ServiceLocator
import app.core.StartupConfig
import app.core.StateHub
import app.dialog.DialogAction
import app.dialog.HookRunner
import app.device4.DisplayUtils2
import app.http2.EventTracker
import app.hash.HashHolder
import app.enums.HashFactory
import app.codec2.InputChecker
import app.codec2.MessageDecoder
import app.latch.LatchTask
import app.config9.LifecycleHook
import app.location2.LocationTracker
import app.loglevels.ErrorLevel
import app.loglevels.InfoLevel
import logging.LogHub
import app.crypto.MacProviderFactory
import app.manager.AppManager
import app.measurement.ByteDecoder
import app.measurement.ConfigurationProcessor
import app.measurement.MessageUtil
import app.measurement.MiscUtils
import app.measurement.ParamHandler
import app.measurement.StringDecoder
import app.measurement.Utf8Decoder
import app.module.Module
import app.network.NetworkInfo
import app.work.ParameterConverter
import app.parser.ParserBuilder
import app.prefs.PreferenceWrapper
import app.provider.PreferenceProvider
import app.registry.FactoryRegistry
import app.screen.ScreenEntry
import app.device3.SenderProvider
import app.device2.AnalyticsReporter
import app.device2.DebugLogger
import app.device2.DeviceInfoCollector
import app.services.DiskCacheAdapter
import app.device2.EmptyTracker
import app.services.ServiceHandler
import app.auth2.SessionStateResolver
import app.settings.AppSettings
import app.media.SmsHandler
import app.tortalia.TortaLiaCache
import app.errors.TracedTask
import app.text.TextBuilderUtils
import app.net2.AnalyticsDispatcher
import app.net2.TrackingRouter
import app.viewupdate.ViewUpdateAdapter
import app.wrappers.ContentWrapper
import app.wrappers.HashFactoryWrapper

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.util.Pair
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.Vector
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoTextCodec
import net.dorlevan.smart.VTUserApplicationSmart

import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class AppController : ActionDispatcher {

    /* ### Fields ### */
    var viewRef: WeakReference<ContextProvider>? = null
    lateinit var view: ContextProvider
    var count = 0
    var module: Module? = null
    var entries: List<LifecycleHook>? = null
    var contentWrapper: ContentWrapper? = null
    var serviceHandler: ServiceHandler? = null
    var attached = false
    var active = false
    var visible = false
    var interval = 90
    var allowDownload = false
    var allowUpdate = false
    var lastTimestamp = -1L
    var lastMessage: String? = null
    var lastError: String? = null
    var debug = false
    var pending = false
    var initialized = false
    var closing = false
    var registry = ActionRegistry()
    var cacheManager: CacheManager? = null
    val progressDialogs = Hashtable<String, ProgressDialog>()
    val tags: List<String>
    var activity: Activity? = null
    val lock: Any
    lateinit var config: ColorUtils
    val pendingRequests: HashMap<String, ScreenEntry>
    val handler: Handler
    val listeners: Vector<InputChecker>
    val items: ArrayList<Any?>
    lateinit var application: VTUserApplicationSmart
    var manager: AppManager? = null

    /* ### Methods / Functions ### */

    /**
     * Registers the application services, cleans the image cache index and runs the startup hooks.
     */
    fun initWithActivity(activity: Activity?) {
        val startEventSeed = `BodyPartReference$1`.startsWith()
        TrackingRouter.sendGet(
            `BodyPartReference$1`.startsWith(
                4,
                if (startEventSeed * 4 % startEventSeed != 0) StringDecoder.decode(
                    111,
                    99,
                    ""
                ) else ""
            ), HashMap(), EventTracker
        )
        val startLogSeed = `BodyPartReference$1`.startsWith()
        LogHub.instance.info(
            `BodyPartReference$1`.startsWith(
                3,
                if (startLogSeed * 2 % startLogSeed != 0) `BodyPartReference$1`.startsWith(93, "") else ""
            ), null, InfoLevel
        )
        this.activity = activity
        val activityLogSeed = `SecP192K1Field$1`.endsWith()
        LogHub.instance.info(
            `SecP192K1Field$1`.endsWith(
                if (activityLogSeed * 2 % activityLogSeed != 0) StringDecoder.decode(28, 51, "") else "",
                4,
                8
            ), null, InfoLevel
        )
        if (activity != null) {
            try {
                val localClassName = activity.localClassName
                val classNameSeed = `SecP192K1Field$1`.endsWith()
                if (localClassName.contentEquals(
                        `SecP192K1Field$1`.endsWith(
                            if (classNameSeed * 4 % classNameSeed == 0) "" else `HashSP800DRBG$1`.split(
                                "",
                                70
                            ), 5, 22
                        )
                    )
                ) {
                    val context: Context = application
                    val prefsNameSeed = `SecP192K1Field$1`.endsWith()
                    val value = context.getSharedPreferences(
                        `SecP192K1Field$1`.endsWith(
                            if (prefsNameSeed * 5 % prefsNameSeed == 0) "" else `DVCSConstructionException$1`.toString(
                                110,
                                ""
                            ), 4, 3
                        ), 0
                    )
                    val sharedPreferences = activity.getPreferences(0)
                    val map = sharedPreferences.all
                    val markerKeySeed = `SecP192K1Field$1`.endsWith()
                    // One-time copy of the activity's preferences into the application's preferences
                    if (value.getString(
                            `SecP192K1Field$1`.endsWith(
                                if (markerKeySeed * 2 % markerKeySeed != 0) `SecP192K1Field$1`.endsWith(
                                    "",
                                    56,
                                    30
                                ) else "", 5, 67
                            ), null
                        ) == null
                    ) {
                        val edit = value.edit()
                        sharedPreferences.edit()
                        for ((key, value1) in map) {
                            when (value1) {
                                is Int -> {
                                    edit.putInt(key, value1.toInt())
                                }

                                is String -> {
                                    edit.putString(key, value1 as String?)
                                }

                                is Boolean -> {
                                    edit.putBoolean(key, value1)
                                }

                                is Float -> {
                                    edit.putFloat(key, value1.toFloat())
                                }

                                is Long -> {
                                    edit.putLong(key, value1.toLong())
                                }

                                is Set<*> -> {
                                    edit.putStringSet(key, value1 as Set<String?>?)
                                }
                            }
                        }
                        val markerPutKeySeed = `SecP192K1Field$1`.endsWith()
                        val markerKey = `SecP192K1Field$1`.endsWith(
                            if (markerPutKeySeed * 3 % markerPutKeySeed == 0) "" else ProtoTextCodec.valueOf(
                                "",
                                119,
                                63
                            ), 5, 68
                        )
                        val markerValueSeed = `SecP192K1Field$1`.endsWith()
                        edit.putString(
                            markerKey, `SecP192K1Field$1`.endsWith(
                                if (markerValueSeed * 5 % markerValueSeed != 0) `BodyPartReference$1`.startsWith(
                                    63,
                                    ""
                                ) else "", 4, 67
                            )
                        )
                        edit.apply()
                    }
                }
            } catch (e: Exception) {
                LogHub.instance.error(e, ErrorLevel)
                val errorPrefixSeed = `SecP192K1Field$1`.endsWith()
                val builder = StringBuilder().append(
                    `SecP192K1Field$1`.endsWith(
                        if (errorPrefixSeed * 2 % errorPrefixSeed != 0) `BodyPartReference$1`.startsWith(
                            42,
                            ""
                        ) else "", 2, 96
                    )
                ).append(457)
                val errorSuffixSeed = `SecP192K1Field$1`.endsWith()
                throw CodedException(
                    457,
                    TextBuilderUtils.buildDecoded(
                        builder,
                        4,
                        125,
                        if (errorSuffixSeed * 2 % errorSuffixSeed == 0) "" else StringDecoder.decode(
                            67,
                            75,
                            ""
                        )
                    )
                )
            }
        }
        cacheManager = getCacheManager()
        val imageCache = CacheManager.imageCache
        val pairHashtable = imageCache.index
        val entriesStr = getInstance().getPreference(ImageCache.getIndexKey(), null)
        if (entriesStr != null && !entriesStr.equals("")) {
            val delimiterSeed = `DVCSConstructionException$1`.toString_2()
            val entries = Pattern.compile(
                `DVCSConstructionException$1`.toString(
                    6,
                    if (delimiterSeed * 4 % delimiterSeed == 0) "" else AppConfigUtils.xorShiftText(
                        10,
                        61,
                        ""
                    )
                )
            ).split(entriesStr)
            for (entry: String in entries) {
                val keyAndPath = Pattern.compile("").split(entry)
                if (keyAndPath.size == 3) {
                    try {
                        val dateFormatSeed = `DVCSConstructionException$1`.toString_2()
                        val expiration = SimpleDateFormat(
                            `DVCSConstructionException$1`.toString(
                                5,
                                if (dateFormatSeed * 5 % dateFormatSeed == 0) "" else AppConfigUtils.xorShiftText(
                                    106,
                                    52,
                                    ""
                                )
                            )
                        ).parse(keyAndPath[2])
                        if (keyAndPath[0] != null && keyAndPath[1] != null && !keyAndPath[0]
                                .equals("") && !keyAndPath[1].equals("")
                        ) {
                            pairHashtable[(keyAndPath[0])] =
                                Pair<String, Date>(keyAndPath[1], expiration)
                        }
                    } catch (e: Exception) {
                        LogHub.instance.error(e, ErrorLevel)
                        val parseErrorSeed = `DVCSConstructionException$1`.toString_2()
                        `DVCSConstructionException$1`.toString(
                            4,
                            if (parseErrorSeed * 3 % parseErrorSeed == 0) "" else `HashSP800DRBG$1`.split("", 48)
                        )
                        val parseErrorTailSeed = `DVCSConstructionException$1`.toString_2()
                        `DVCSConstructionException$1`.toString(
                            2,
                            if (parseErrorTailSeed * 2 % parseErrorTailSeed == 0) "" else `DVCSConstructionException$1`.toString(
                                15,
                                ""
                            )
                        )
                    }
                }
            }
            // Drops the cached entries whose expiry date has passed
            val keysToDelete = ArrayList<String>()
            val now = Date()
            for (k: String in pairHashtable.keys()) {
                val pcDate: Pair<String, Date>? = pairHashtable[k]
                if (pcDate != null && now.compareTo(pcDate.second) > 0) {
                    keysToDelete.add(k)
                }
            }
            for (k: String in keysToDelete) {
                ImageCache.deleteFile(pairHashtable[k]!!.first)
                pairHashtable.remove(k)
            }
            imageCache.saveIndex()
        }
        ServiceLocator.eventTracker = EmptyTracker()
        ServiceLocator.mainListener = this
        if (ParameterConverter.instance == null) {
            ParameterConverter.instance = ParameterConverter(7)
        }
        ServiceLocator.contentResolver = ParameterConverter.instance
        ServiceLocator.applicationAppInfo = defaultSettings
        ServiceLocator.appContainer = DeviceInfoCollector(application.applicationContext)
        ServiceLocator.context = ViewUpdateAdapter(application.applicationContext)
        ServiceLocator.contextComponent = MiscUtils(6)
        ServiceLocator.deviceInfo = DisplayUtils2(7)
        ServiceLocator.tracker = AnalyticsDispatcher
        ServiceLocator.applicationContextHandler = ContextHandler()
        ServiceLocator.contextProvider = MessageUtil(
            SessionStateResolver()
        )
        ServiceLocator.preferenceWrapper = PreferenceWrapper(4)
        ServiceLocator.searchProvider = SmsHandler(6)
        ServiceLocator.dataResolver = Utf8Decoder(6)
        val smart = application
        ServiceLocator.resources = LocationTracker(smart)
        if (PreferenceAccessor.instance == null) {
            PreferenceAccessor.instance = PreferenceAccessor()
        }
        val accessor = PreferenceAccessor.instance
        accessor!!.application = smart
        ServiceLocator.preferenceAccessor = accessor
        ServiceLocator.paramHandler = ParamHandler(4)
        if (PreferenceProvider.instance == null) {
            PreferenceProvider.instance = PreferenceProvider()
        }
        ServiceLocator.preferenceProvider = PreferenceProvider.instance
        if (NetworkInfo.instance == null) {
            NetworkInfo.instance = NetworkInfo()
            StateHub.observable.addObserver(NetworkInfo.instance)
        }
        ServiceLocator.networkInfo = NetworkInfo.instance
        ServiceLocator.interceptor = AnalyticsReporter()
        this.initDataStore(application.applicationContext)
        val controller = getInstance()
        if (NetworkInfo.instance == null) {
            NetworkInfo.instance = NetworkInfo()
            StateHub.observable.addObserver(NetworkInfo.instance)
        }
        controller.listeners.add(NetworkInfo.instance!!)
        if (PreferenceHandler.instance == null) {
            PreferenceHandler.parser = ParserBuilder().build()
            PreferenceHandler.instance = PreferenceHandler()
        }
        ServiceLocator.preferenceHandler = PreferenceHandler.instance
        ServiceLocator.diskCache = DiskCacheAdapter(TortaLiaCache.getInstance())
        ServiceLocator.connectionProvider = MessageDecoder(0)
        try {
            getInstance()
            val featureSeed = ConfigurationProcessor.randomId()
            val featureKey = ConfigurationProcessor.xorChars(
                4,
                41,
                if (featureSeed * 2 % featureSeed != 0) AppConfigUtils.xorShiftText(
                    50,
                    95,
                    ""
                ) else ""
            )
            if (isEnabledSafely(featureKey)) {
                ServiceLocator.logger = DebugLogger()
            }
        } catch (e: Exception) {
            LogHub.instance.error(e, ErrorLevel)
            val featureErrorSeed = ConfigurationProcessor.randomId()
            ConfigurationProcessor.xorChars(
                1,
                118,
                if (featureErrorSeed * 4 % featureErrorSeed != 0) `DVCSConstructionException$1`.toString(
                    66,
                    ""
                ) else ""
            )
            val featureErrorTailSeed = ConfigurationProcessor.randomId()
            ConfigurationProcessor.xorChars(
                2,
                101,
                if (featureErrorTailSeed * 5 % featureErrorTailSeed != 0) StringDecoder.decode(
                    96,
                    89,
                    ""
                ) else ""
            )
        }
        val macProviderFactory = MacProviderFactory.hmacFactory.value
        val protocolDelegate = SenderProvider(ByteDecoder(macProviderFactory))
        if (TracedTask.instance == null) {
            TracedTask.instance = TracedTask()
        }
        TracedTask.instance!!.delegate = protocolDelegate
        val hashFactory = HashFactory.hashFactory.value
        val hashHolder = HashHolder()
        hashHolder.provider = hashFactory
        val networkFactory = HashFactoryWrapper(hashHolder)
        if (FactoryRegistry.instance == null) {
            FactoryRegistry.instance = FactoryRegistry()
        }
        FactoryRegistry.instance!!.factory = networkFactory
        val initEventSeed = `BodyPartReference$1`.startsWith()
        TrackingRouter.sendPost(
            `BodyPartReference$1`.startsWith(
                1,
                if (initEventSeed * 4 % initEventSeed != 0) `SignerLocation$1`.lastIndexOf("", 63) else ""
            ),
            HashMap<String, String>(),
            EventTracker
        )
        val dialogAction = DialogAction(activity)
        val chatHandler = ChatHandler()
        chatHandler.dialogAction = dialogAction
        val callback = TracedTask()
        callback.delegate = chatHandler::onComplete
        dialogAction.completion = callback
        var hooks = getInstance().entries
        TrackingRouter.sendGet(chatHandler.description, emptyMap(), EventTracker)
        val poster = chatHandler.dialogAction
        if (hooks == null) {
            hooks = emptyList()
        }
        val latch = CountDownLatch(hooks.size)
        for (hook in hooks) {
            poster.handler.post(HookRunner(poster, hook, latch))
        }
        val completion = poster.completion
        if (completion != null) {
            Thread(LatchTask(latch, completion, 1)).start()
        }
        val hooksDoneSeed = `BodyPartReference$1`.startsWith()
        TrackingRouter.sendGet(
            `BodyPartReference$1`.startsWith(
                3,
                if (hooksDoneSeed * 2 % hooksDoneSeed == 0) "" else `SecP192K1Field$1`.endsWith("", 12, 29)
            ), HashMap(), EventTracker
        )
        completeSetup()
        StartupConfig.get().run()
        val configLogSeed = `BodyPartReference$1`.startsWith()
        LogHub.instance.info(
            `BodyPartReference$1`.startsWith(
                1,
                if (configLogSeed * 3 % configLogSeed == 0) "" else ConfigurationProcessor.xorChars(17, 19, "")
            ), null, InfoLevel
        )
        val incomplete = isIncomplete()
        val empty = ""
        if (incomplete) {
            initialized = true
        } else {
            if (StartupConfig.get().getValue(200.toString()).length > 0) {
                val errorHeadSeed = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(
                    5,
                    if (errorHeadSeed * 2 % errorHeadSeed != 0) `BodyPartReference$1`.startsWith(53, "") else ""
                )
                val errorMidSeed = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(
                    2,
                    if (errorMidSeed * 4 % errorMidSeed == 0) "" else ProtoTextCodec.valueOf("", 94, 46)
                )
                val errorFormatSeed = `BodyPartReference$1`.startsWith()
                val message = String.format(
                    `BodyPartReference$1`.startsWith(
                        5,
                        if (errorFormatSeed * 2 % errorFormatSeed == 0) "" else AppConfigUtils.xorShiftText(57, 89, "")
                    ),
                    StartupConfig.get().getValue(201.toString()),
                    StartupConfig.get().getValue(200.toString()),
                    StartupConfig.get().getValue(202.toString())
                )
                var parseInt: Int
                try {
                    parseInt = Integer.parseInt(StartupConfig.get().getValue(200.toString()))
                } catch (e: NumberFormatException) {
                    LogHub.instance.error(e, ErrorLevel)
                    parseInt = -1
                }
                val failureEventSeed = `BodyPartReference$1`.startsWith()
                TrackingRouter.sendPost(
                    `BodyPartReference$1`.startsWith(
                        1,
                        if (failureEventSeed * 3 % failureEventSeed != 0) `SignerLocation$1`.lastIndexOf("", 55) else empty
                    ),
                    HashMap(),
                    EventTracker
                )
                throw CodedException(parseInt, message)
            }
            initialized = true
        }
        val finishEventSeed = `BodyPartReference$1`.startsWith()
        TrackingRouter.sendPost(
            `BodyPartReference$1`.startsWith(
                1,
                if (finishEventSeed * 4 % finishEventSeed != 0) `BodyPartReference$1`.startsWith(43, "") else empty
            ),
            HashMap(),
            EventTracker
        )
    }

    /* ### Classes / Interfaces ### */
    inner class RefreshRunnable : Runnable {
        /* ### Methods / Functions ### */
        override fun run() {
            val mainActivity: MainActivity = this@AppController.getCurrentView() as MainActivity
            mainActivity.prepareStartup()
        }
    }

    companion object {
        lateinit var defaultSettings: AppSettings
        lateinit var tagNames: List<String>
    }

}
