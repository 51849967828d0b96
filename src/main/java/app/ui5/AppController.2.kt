package app.ui5

import app.codec2.InputChecker
import app.codec6.DecryptingIdSource
import app.config5.ActionDispatcher
import app.config5.AppContext
import app.core.Registry
import app.events2.ContextProvider
import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3
import app.measurement.StringDecoder
import app.measurement.TextCodec
import app.measurement.ConfigurationProcessor
import app.resolution.ValueResolver
import app.resolvers.ConfigValueResolver
import app.resolvers.DeviceValueResolver
import app.resolvers.SessionValueResolver
import app.resolvers.UserValueResolver
import app.screen.ScreenEntry
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Handler
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Hashtable
import java.util.Locale
import java.util.Vector
import logging.LogHub
import net.dorlevan.smart.VTUserApplicationSmart
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import permissions.AndroidPermissions

class AppController : ActionDispatcher {
    var mVTUserApplicationSmart: VTUserApplicationSmart? = null
    var mContextProvider: ContextProvider? = null
    var mActivityWeakReference: WeakReference<BaseActivity>? = null
    var mActivity: BaseActivity? = null
    var mNumTryAgainsRemaining: Int = 0
    var mUseDownloadScreen: Boolean = false
    var mUseUpdateScreen: Boolean = false
    var mIsClientLoggingEnabled: Boolean = false
    val dynamicVariables: List<String> = Collections.unmodifiableList(exposedKeys)
    val requiredVariables: List<String> = Collections.unmodifiableList(ArrayList<String>().apply { addAll(baseNames); addAll(exposedKeys) })
    var parent: Activity? = null
    val lock: Any = Any()
    val currentFlows: HashMap<String?, ScreenEntry?> = HashMap()
    val localEventManager: Handler = Handler()
    val childEvents: Vector<InputChecker?> = Vector<InputChecker?>()
    val pendingEntries: ArrayList<Any?> = ArrayList<Any?>()
    val queuedEntries: ArrayList<Any?> = ArrayList<Any?>()
    val tempMessages: ArrayList<Any?> = ArrayList<Any?>()
    val stateMachines: ArrayList<Any?> = ArrayList<Any?>()
    val errorMessages: ArrayList<Any?> = ArrayList<Any?>()

    init {
        val decryptSeed = DecryptingIdSource.randomInt()
        DecryptingIdSource.decryptString(32, 3, if (decryptSeed * 4 % decryptSeed == 0) "" else DecryptingIdSource.decryptString(98, 32, ""))
        val decryptSeed2 = DecryptingIdSource.randomInt()
        DecryptingIdSource.decryptString(119, 5, if (decryptSeed2 * 4 % decryptSeed2 != 0) StringDecoder.decode(22, 10, "") else "")
        val deviceResolver = DeviceValueResolver()
        val configResolver = ConfigValueResolver()
        val sessionResolver = SessionValueResolver()
        val userResolver = UserValueResolver()
        // Registers the value resolvers under their decoded keys
        val keySeed = ConfigurationProcessor.seed()
        val deviceKey = ConfigurationProcessor.xorChars(92, 3, if (keySeed * 4 % keySeed == 0) "" else TextCodec.decode(68, 40, ""))
        val hashtable = resolvers
        hashtable[deviceKey] = deviceResolver
        val configSeed = StringDecoder.seed()
        hashtable[StringDecoder.decode(123, 5, if (configSeed * 3 % configSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 115))] = configResolver
        val sessionSeed = ConfigurationProcessor.seed()
        hashtable[ConfigurationProcessor.xorChars(91, 5, if (sessionSeed * 5 % sessionSeed != 0) StringDecoder.decode(6, 103, "") else "")] = sessionResolver
        val userSeed = StringDecoder.seed()
        hashtable[StringDecoder.decode(118, 6, if (userSeed * 4 % userSeed != 0) XorStrings.valueOf("", 22, 18) else "")] = userResolver
    }

    inner class RefreshRunnable : Runnable {
        override fun run() {
            (getActivity() as ChecksumModel).prepareStartup()
        }
    }

    companion object {
        var sInstance: AppController? = null
        var sDebugEnabled: Boolean = false
        var sTraceEnabled: Boolean = false
        lateinit var registry: Registry
        lateinit var resolvers: Hashtable<String, ValueResolver>
        lateinit var baseNames: List<String>
        lateinit var exposedKeys: List<String>
        lateinit var deviceMap: HashMap<String, String>

        fun getInt(str: String): Int {
            val map = deviceMap
            if (!map.containsKey(str)) {
                val seed = `DVCSConstructionException$1`.toString_2()
                throw Exception(`DVCSConstructionException$1`.toString(3, if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 7)))
            }
            return map[str]!!.lowercase(Locale.getDefault()).toInt()
        }

        fun resolveKey(s: String): String? {
            val seed1 = StringDecoder.seed()
            if (s != StringDecoder.decode(54, 1, if (seed1 * 3 % seed1 == 0) "" else `SecP192K1Field$1`.endsWith("", 106, 122))) {
                val seed2 = StringDecoder.seed()
                if (s != StringDecoder.decode(122, 3, if (seed2 * 4 % seed2 != 0) `SecP192K1Field$1`.endsWith("", 35, 61) else "")) {
                    val seed3 = StringDecoder.seed()
                    if (s != StringDecoder.decode(116, 2, if (seed3 * 5 % seed3 != 0) `BodyPartReference$1`.startsWith(49, "") else "")) {
                        val seed4 = StringDecoder.seed()
                        if (s != StringDecoder.decode(48, 3, if (seed4 * 3 % seed4 != 0) `BodyPartReference$1`.startsWith(86, "") else "")) {
                            val seed5 = StringDecoder.seed()
                            if (s != StringDecoder.decode(42, 4, if (seed5 * 2 % seed5 == 0) "" else `HashSP800DRBG$1`.split("", 79))) {
                                val seed6 = StringDecoder.seed()
                                if (s != StringDecoder.decode(76, 6, if (seed6 * 5 % seed6 != 0) `DVCSConstructionException$1`.toString(112, "") else "")) {
                                    val seed7 = StringDecoder.seed()
                                    if (s == StringDecoder.decode(45, 3, if (seed7 * 2 % seed7 == 0) "" else DecryptingIdSource.decryptString(65, 51, ""))) {
                                        val lookupSeed = StringDecoder.seed()
                                        return getValueOrDefault(StringDecoder.decode(19, 6, if (lookupSeed * 2 % lookupSeed != 0) `BodyPartReference$1`.startsWith(43, "") else ""), "")
                                    }
                                    val seed8 = StringDecoder.seed()
                                    if (s == StringDecoder.decode(16, 3, if (seed8 * 3 % seed8 == 0) "" else `SecP192K1Field$1`.endsWith("", 72, 66))) {
                                        val lookupSeed = StringDecoder.seed()
                                        return getValueOrDefault(StringDecoder.decode(82, 3, if (lookupSeed * 2 % lookupSeed == 0) "" else XorStrings.valueOf("", 28, 54)), "")
                                    }
                                    val seed9 = StringDecoder.seed()
                                    if (s == StringDecoder.decode(43, 3, if (seed9 * 2 % seed9 == 0) "" else XorStrings.valueOf("", 70, 85))) {
                                        val lookupSeed = StringDecoder.seed()
                                        return getValueOrDefault(StringDecoder.decode(1, 3, if (lookupSeed * 3 % lookupSeed != 0) `DVCSConstructionException$1`.toString(28, "") else ""), "")
                                    }
                                    val seed10 = StringDecoder.seed()
                                    if (s == StringDecoder.decode(113, 5, if (seed10 * 5 % seed10 != 0) StringDecoder.decode(39, 116, "") else "")) {
                                        val lookupSeed = StringDecoder.seed()
                                        return getValueOrDefault(StringDecoder.decode(62, 1, if (lookupSeed * 3 % lookupSeed != 0) TextCodec.decode(56, 74, "") else ""), "")
                                    }
                                    val seed11 = StringDecoder.seed()
                                    if (s != StringDecoder.decode(38, 5, if (seed11 * 5 % seed11 == 0) "" else XorStrings.valueOf("", 63, 47))) {
                                        val errorSeed = StringDecoder.seed()
                                        throw Exception(StringDecoder.decode(19, 2, if (errorSeed * 4 % errorSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 122)))
                                    }
                                    val lookupSeed = StringDecoder.seed()
                                    return getValueOrDefault(StringDecoder.decode(13, 5, if (lookupSeed * 3 % lookupSeed != 0) `SecP192K1Field$1`.endsWith("", 27, 84) else ""), "")
                                }
                            }
                        }
                    }
                }
            }
            return ""
        }

        fun getValue(str: String): String? {
            return deviceMap.get(str)
        }

        fun getValueOrDefault(str: String, str2: String): String? {
            try {
                return getValue(str)
            } catch (e: Exception) {
                LogHub.instance.logException(e, LogLevel3.ERROR)
                return str2
            }
        }

        fun isEnabled(str: String): Boolean {
            val map = deviceMap
            if (!map.containsKey(str)) {
                val missingSeed = `SignerLocation$1`.lastIndexOf()
                throw Exception(`SignerLocation$1`.lastIndexOf(if (missingSeed * 4 % missingSeed == 0) "" else `SecP192K1Field$1`.endsWith("", 42, 122), 3))
            }
            val lowerCase = map.get(str)!!.lowercase(Locale.ENGLISH)
            val seed1 = `SignerLocation$1`.lastIndexOf()
            if (lowerCase != `SignerLocation$1`.lastIndexOf(if (seed1 * 5 % seed1 == 0) "" else XorStrings.valueOf("", 38, 78), 2) && lowerCase != "") {
                val seed2 = `SignerLocation$1`.lastIndexOf()
                if (lowerCase != `SignerLocation$1`.lastIndexOf(if (seed2 * 2 % seed2 == 0) "" else StringDecoder.decode(122, 35, ""), 3)) {
                    val seed3 = `SignerLocation$1`.lastIndexOf()
                    if (lowerCase != `SignerLocation$1`.lastIndexOf(if (seed3 * 4 % seed3 != 0) `HashSP800DRBG$1`.split("", 35) else "", 4) && lowerCase != "") {
                        val seed4 = `SignerLocation$1`.lastIndexOf()
                        if (lowerCase != `SignerLocation$1`.lastIndexOf(if (seed4 * 3 % seed4 == 0) "" else StringDecoder.decode(110, 2, ""), 3)) {
                            val errorSeed = `SignerLocation$1`.lastIndexOf()
                            throw Exception(`SignerLocation$1`.lastIndexOf(if (errorSeed * 3 % errorSeed != 0) ConfigurationProcessor.xorChars(28, 79, "") else "", 5))
                        }
                    }
                    return false
                }
            }
            return true
        }

        fun resetState() {
            val current = AppContext.getInstance().sortOrder
            val initial = AppContext.SortOrder.INITIAL
            if (current == initial) {
                val context = AppContext.getInstance()
                context.sortOrder = initial
            }
        }

        fun getInstance(): AppController {
            if (sInstance == null) {
                sInstance = AppController()
            }
            return sInstance!!
        }

        fun isEnabledSafely(str: String): Boolean {
            return try {
                isEnabled(str)
            } catch (e: Exception) {
                LogHub.instance.logException(e, LogLevel3.ERROR)
                false
            }
        }

        fun isPermissionRequested(str: String): Boolean {
            try {
                val applicationContext: Context = getInstance().getActivity().getApplicationContext()
                val packageInfo: PackageInfo? = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 4096)
                if (packageInfo != null) {
                    val requestedPermissions = packageInfo.requestedPermissions
                    for (permission in requestedPermissions!!) {
                        if (permission.equals(str, ignoreCase = true)) {
                            val logHub = LogHub.instance
                            val builder = StringBuilder()
                            val prefixSeed = `SignerLocation$1`.lastIndexOf()
                            val message = builder.append(`SignerLocation$1`.lastIndexOf(if (prefixSeed * 5 % prefixSeed != 0) `SignerLocation$1`.lastIndexOf("", 15) else "", 4)).append(str)
                            val suffixSeed = `SignerLocation$1`.lastIndexOf()
                            logHub.log(message.append(`SignerLocation$1`.lastIndexOf(if (suffixSeed * 4 % suffixSeed == 0) "" else StringDecoder.decode(48, 115, ""), 3)).toString(), null, LogLevel2.INFO)
                            return true
                        }
                    }
                }
                return false
            } catch (e: Exception) {
                LogHub.instance.logException(e, LogLevel3.ERROR)
                val seed1 = `SignerLocation$1`.lastIndexOf()
                `SignerLocation$1`.lastIndexOf(if (seed1 * 2 % seed1 == 0) "" else XorStrings.valueOf("", 100, 15), 1)
                val seed2 = `SignerLocation$1`.lastIndexOf()
                `SignerLocation$1`.lastIndexOf(if (seed2 * 5 % seed2 == 0) "" else XorStrings.valueOf("", 32, 37), 1)
                return false
            }
        }

        fun isPermissionGranted(str: String): Boolean {
            return AndroidPermissions.checkSelfPermission(getInstance().getActivity().getApplicationContext(), str) == 0
        }
    }
}
