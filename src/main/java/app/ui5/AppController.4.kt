package app.ui5

import app.codec2.StringCodec
import app.config5.ActionDispatcher
import app.config5.AppContext
import app.config5.ConfigCache
import app.config5.ServiceLocator
import app.device.DebugArrayManager
import app.device.DebugConfigurationManager
import app.device.DebugContextManager
import app.device.DebugLogManager
import app.device.DebugRegisterManager
import app.device.DeviceManager
import app.device.GlobalVariableManagerImpl
import app.device.TortaLiaDebugManagerImpl
import app.device2.ComponentManager
import app.display.FileCache
import app.display.ImageCache
import app.display.ImageCache2
import app.display.MemoryCache
import app.download.ConfigStore
import app.download.ContextHolder
import app.encoding.ByteEncoder
import app.entries.EntryHandler
import app.errors.ErrorCodes
import app.errors2.ErrorReason
import app.errors2.InvalidStateException
import app.events2.ContextProvider
import app.listeners.ChangeListener
import app.measurement.ConfigHandler
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.persistence.ConfigSource
import app.persistence.HashDigest
import app.pool.WeakByteArrayPool
import app.tortalia.TortaLiaCache
import app.remote.config.ResourceStore
import app.screen.ScreenEntry
import app.security.DecoderSet
import app.settings.AppSettings
import app.sync2.SyncException
import app.sync2.SyncManager
import app.text.MessageFormatter
import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3
import app.validation.ValidationException
import logging.LogHub

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import com.dorlevan.debug_interfaces.VTDebugManager
import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashMap
import java.util.Hashtable
import java.util.Vector
import net.dorlevan.smart.VTUserApplicationSmart
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

/**
 * Application controller: preferences and identifiers, the image cache,
 * debug manager setup and the configuration sync.
 */
class AppController private constructor() : ActionDispatcher {
    var listeners2: ConfigCache = ConfigCache()
    var appRef: ContextProvider? = null

    var retryCount: Int = 0
    var initialized = false
    var allowUpdate = false
    var cancelled: Boolean = false
    val lock = Any()
    var config2: ImageCache2? = null
    var application: VTUserApplicationSmart? = null
    var activity: Activity? = null
    val pendingRequests =
        HashMap<String, ScreenEntry>()
    var config: AppSettings? = null

    var dataStore: ComponentManager? = null

    val dynamicKeys: MutableList<String> = mutableListOf()
    val changeListeners = Vector<ChangeListener>()
    val primaryItems = ArrayList<Any?>()
    val secondaryItems = ArrayList<Any?>()
    val extraItems = ArrayList<Any?>()

    /**
     * Gets the current App ID.
     * @return Returns a string with the App ID, if it is not found it returns an empty string
     */
    fun getAppId(): String {
        val h1 = StringDecoder.seed()
        return getValueOrDefault(
            StringDecoder.decode(62, 5, if (h1 * 5 % h1 == 0) "" else StringCodec.decode(8, 27, "")),
            "",
        )
    }

    fun getPreference(prefName: String, defaultValue: String?): String? {
        val a2 = DecoderSet.seed()
        val sharedPref =
            application!!.getSharedPreferences(
                DecoderSet.decode(61, 1, if (a2 * 2 % a2 == 0) "" else StringCodec.decode(71, 35, "")),
                Context.MODE_PRIVATE
            )
        return sharedPref.getString(prefixKey(prefName, ""), defaultValue)
    }

    fun getSerialNumber2(): String {
        val valueOf = XorStrings.valueOf()
        XorStrings.valueOf(
            if (valueOf * 2 % valueOf == 0) "" else `HashSP800DRBG$1`.split("", 44),
            118,
            5
        )
        val valueOf1 = XorStrings.valueOf()
        XorStrings.valueOf(
            if (valueOf1 * 3 % valueOf1 == 0) "" else `SecP192K1Field$1`.endsWith("", 52, 107),
            38,
            5
        )
        val valueOf2 = XorStrings.valueOf()
        return resolveResource(
            XorStrings.valueOf(
                if (valueOf2 * 4 % valueOf2 == 0) "" else ConfigurationProcessor.decode(90, 79, ""),
                105,
                1
            )
        )
    }

    fun getMemoryCache(): ImageCache2? {
        if (config2 == null) {
            val cache = ImageCache2()
            cache.loader = null
            cache.bytePool = WeakByteArrayPool()

            val maxSize = Runtime.getRuntime().maxMemory().toInt()
            val ordinal = ImageCache2.cacheMode.ordinal
            val fraction = if (ordinal != 0 && (ordinal == 1 || ordinal == 2)) 0.15f else 0.2f

            ImageCache2.memoryCache = MemoryCache((maxSize * fraction).toInt())
            ImageCache2.fileCache = FileCache()
            ImageCache2.imageCache = ImageCache()

            config2 = cache
        }
        return config2
    }

    fun getConfigValue2(key: String): String? {
        val source: ConfigSource? = ServiceLocator.getInstance().configSource

        val split = `HashSP800DRBG$1`.split()
        if (key.equals(
                `HashSP800DRBG$1`.split(
                    if (split * 3 % split != 0) XorStrings.valueOf("", 106, 66) else "",
                    1
                ),
                ignoreCase = true
            )
        ) {
            val split1 = `HashSP800DRBG$1`.split()
            return getPreference(
                `HashSP800DRBG$1`.split(
                    if (split1 * 4 % split1 == 0) "" else StringDecoder.decode(34, 87, ""),
                    5
                ),
                ""
            )
        }

        // 2. Get it from configuration
        if (source != null) {
            for (confParam in source.getParameters()) {
                if (confParam.getParameter().equals(key, ignoreCase = true)) {
                    return confParam.getValue()
                }
            }
        }

        // 3. Didn't find the parameter. Return null
        return null
    }

    fun getSessionToken(): String {
        val a2 = DecoderSet.seed()
        var sessionToken = getValueOrDefault(
            DecoderSet.decode(67, 3, if (a2 * 2 % a2 != 0) StringDecoder.decode(62, 45, "") else ""),
            ""
        )
        if (sessionToken == "") {
            sessionToken = ""
        }
        return sessionToken
    }

    fun getDeviceIdentifier(): String {
        val startsWith = `BodyPartReference$1`.startsWith()
        `BodyPartReference$1`.startsWith(
            4,
            if (startsWith * 5 % startsWith != 0) `BodyPartReference$1`.startsWith(78, "") else ""
        )
        val startsWith1 = `BodyPartReference$1`.startsWith()
        `BodyPartReference$1`.startsWith(
            5,
            if (startsWith1 * 3 % startsWith1 != 0) `SignerLocation$1`.lastIndexOf("", 66) else ""
        )
        val startsWith2 = `BodyPartReference$1`.startsWith()
        return resolveResource(
            `BodyPartReference$1`.startsWith(
                3,
                if (startsWith2 * 2 % startsWith2 == 0) "" else StringDecoder.decode(115, 99, "")
            )
        )
    }

    fun getSystemIdentifier(): String {
        val valueOf = XorStrings.valueOf()
        XorStrings.valueOf(
            if (valueOf * 3 % valueOf != 0) StringDecoder.decode(104, 19, "") else "",
            58,
            5
        )
        val valueOf1 = XorStrings.valueOf()
        XorStrings.valueOf(
            if (valueOf1 * 4 % valueOf1 != 0) `HashSP800DRBG$1`.split("", 12) else "",
            9,
            1
        )
        val valueOf2 = XorStrings.valueOf()
        return resolveResource(
            XorStrings.valueOf(
                if (valueOf2 * 5 % valueOf2 == 0) "" else ConfigurationProcessor.decode(90, 103, ""),
                79,
                3
            )
        )
    }

    @Throws(InvalidStateException::class)
    fun setupContext() {
        val smart = application!!
        ContextHolder.instance.init(smart)
        if (ContextHolder.appContext == null) {
            throw InvalidStateException(ErrorReason.MISSING_CONTEXT)
        }
        ConfigStore.handler = ConfigHandler(4)
    }

    fun initDebugManager() {
        val context: Context = application!!
        val lastIndexOf = `SignerLocation$1`.lastIndexOf()
        val systemService = context.getSystemService(
            `SignerLocation$1`.lastIndexOf(
                if (lastIndexOf * 5 % lastIndexOf != 0) `BodyPartReference$1`.startsWith(4, "") else "",
                5
            )
        ) as ActivityManager
        val builder = VTDebugManager.Builder()
            .setLogManager(DebugLogManager.instance)
            .setDebugRegisterManager(DebugRegisterManager.instance)
            .setDebugArrayManager(DebugArrayManager.instance)
            .setDebugContextManager(DebugContextManager.instance)

        ServiceLocator.getInstance().configSource
        // Created once and shared
        if (DebugConfigurationManager.instance == null) {
            DebugConfigurationManager.instance = DebugConfigurationManager()
        }
        val configManager = DebugConfigurationManager.instance!!
        val builder1 = builder.setDebugConfigurationManager(configManager)
        val builder2 = builder1.setDebugDeviceManager(DeviceManager.Factory.create(deviceMap, systemService))
        ServiceLocator.getInstance()
        val builder3 = builder2.setGlobalVariableManager(GlobalVariableManagerImpl())
        TortaLiaCache.getInstance()
        builder3
            .setTortaLiaDebugManager(
                TortaLiaDebugManagerImpl()
            ).create()

        AppContext.debugSession?.active = true
    }

    fun initDataStore2(context: Context) {
        synchronized(lock) {
            if (dataStore == null) {
                dataStore = ComponentManager(context)
                AppContext.componentManager = dataStore
            }
        }
    }

    fun performSync(task: SyncManager.SyncTask) {
        val endsWith = `SecP192K1Field$1`.endsWith()
        LogHub.instance.log(
            `SecP192K1Field$1`.endsWith(
                if (endsWith * 2 % endsWith != 0) DecoderSet.decode(119, 9, "") else "",
                4,
                56
            ),
            null,
            LogLevel2.INFO
        )

        val fileManagerRepository =
            ResourceStore(getCacheDir(null))

        val h1 = StringDecoder.seed()
        val runtimeInfo = ServiceLocator.getInstance().runtimeInfo
        LogHub.instance.setValue(
            StringDecoder.decode(103, 4, if (h1 * 5 % h1 == 0) "" else `HashSP800DRBG$1`.split("", 6)),
            StringBuilder("").append(if (runtimeInfo == null) 0 else runtimeInfo.getNumber()).toString()
        )

        val h2 = StringDecoder.seed()
        val h4 = StringDecoder.seed()
        LogHub.instance.setValue(
            StringDecoder.decode(124, 5, if (h2 * 2 % h2 != 0) `SignerLocation$1`.lastIndexOf("", 19) else ""),
            resolve(StringDecoder.decode(30, 4, if (h4 * 3 % h4 == 0) "" else DecoderSet.decode(66, 39, "")))
        )

        val h5 = StringDecoder.seed()
        LogHub.instance.setValue(
            StringDecoder.decode(71, 5, if (h5 * 3 % h5 == 0) "" else StringCodec.decode(96, 81, "")),
            ServiceLocator.getInstance().runtimeInfo!!.getLabel()
        )

        try {
            val h6 = StringDecoder.seed()
            val key = StringDecoder.decode(81, 4, if (h6 * 3 % h6 != 0) `BodyPartReference$1`.startsWith(15, "") else "")
            val h7 = StringDecoder.seed()
            LogHub.instance.setValue(
                key,
                getValue(StringDecoder.decode(18, 5, if (h7 * 5 % h7 == 0) "" else `BodyPartReference$1`.startsWith(108, "")))
            )
        } catch (e: Exception) {
            try {
                val h6 = StringDecoder.seed()
                val key = StringDecoder.decode(32, 2, if (h6 * 5 % h6 != 0) DecoderSet.decode(4, 102, "") else "")
                val h7 = StringDecoder.seed()
                LogHub.instance.setValue(
                    key,
                    getValue(StringDecoder.decode(38, 2, if (h7 * 5 % h7 == 0) "" else ConfigurationProcessor.decode(80, 22, "")))
                )
            } catch (e2: Exception) {
                LogHub.instance.report(e2, LogLevel3.WARNING)
            }
        }

        try {
            val applicationContext = application!!.applicationContext
            ContextHolder.instance.init(applicationContext)

            setupContext()
            applyPackage(task, fileManagerRepository)

            load(fileManagerRepository)
            return
        } catch (e: IOException) {
            val endsWith1 = `SecP192K1Field$1`.endsWith()
            LogHub.instance.report(
                Exception(
                    MessageFormatter.build(
                        StringBuilder().append(e.message), 5, 80,
                        if (endsWith1 * 2 % endsWith1 == 0) "" else StringCodec.decode(57, 115, "")
                    )
                ),
                LogLevel3.ERROR
            )

            clearCache()
            logError(523, null)
            throw ErrorCodeException(523)

        } catch (e: InvalidStateException) {
            val endsWith1 = `SecP192K1Field$1`.endsWith()
            LogHub.instance.report(
                Exception(
                    MessageFormatter.build(
                        StringBuilder().append(e.message), 5, 80,
                        if (endsWith1 * 2 % endsWith1 == 0) "" else StringCodec.decode(57, 115, "")
                    )
                ),
                LogLevel3.ERROR
            )

            clearCache()
            logError(523, null)
            throw ErrorCodeException(523)

        } catch (e: SyncException) {
            val code = e.code
            val endsWith1 = `SecP192K1Field$1`.endsWith()
            LogHub.instance.report(
                Exception(
                    MessageFormatter.build(
                        StringBuilder().append(code), 1, 100,
                        if (endsWith1 * 5 % endsWith1 == 0) "" else ConfigurationProcessor.decode(100, 30, "")
                    )
                ),
                LogLevel3.ERROR
            )

            clearCache()
            ServiceLocator.getInstance().setReady(false)
            logError(code, null)
            throw ErrorCodeException(code)

        } catch (e: ValidationException) {

            val detail = e.detail
            val endsWith1 = `SecP192K1Field$1`.endsWith()

            LogHub.instance.report(
                Exception(
                    MessageFormatter.build(
                        StringBuilder().append(detail), 4, 69,
                        if (endsWith1 * 4 % endsWith1 != 0) StringDecoder.decode(11, 28, "") else ""
                    )
                ),
                LogLevel3.ERROR
            )

            val errorCode: Int

            clearCache()
            ServiceLocator.getInstance().setReady(false)

            val rejectedCode = ErrorCodes.REJECTED

            if (detail.type === rejectedCode) {
                errorCode = 613
            } else {
                errorCode = 523
            }
            logError(errorCode, null)
            throw ErrorCodeException(errorCode)

        } catch (ex: Exception) {
            LogHub.instance.report(ex, LogLevel3.ERROR)

            clearCache()
            logError(541, null)
            throw ErrorCodeException(541)
        }
    }

    companion object {
        val handlers = Hashtable<String, EntryHandler>()
        val baseNames: MutableList<String> = ArrayList()
        val exposedKeys: MutableList<String> = ArrayList()
        val deviceMap = HashMap<Any?, Any?>()

        @JvmStatic
        fun hash(value: String): String {
            AppContext.getInstance()
            val digest = HashDigest()
            val bytes = value.toByteArray(Charset.defaultCharset())
            digest.update(value.toByteArray(Charset.defaultCharset()).size, bytes)
            val output = ByteArray(digest.getDigestSize())
            digest.doFinal(output)
            return ByteEncoder.encode(output)
        }

        @JvmStatic
        fun runtimeError(): RuntimeException {
            val valueOf = XorStrings.valueOf()
            return RuntimeException(
                XorStrings.valueOf(
                    if (valueOf * 2 % valueOf != 0) DecoderSet.decode(77, 95, "") else "",
                    5,
                    5
                )
            )
        }
    }
}
