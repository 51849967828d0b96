package app.ui5

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.view.accessibility.AccessibilityManager
import app.codec6.DecryptingIdSource
import app.config5.ActionDispatcher
import app.config5.AppContext
import app.config5.ServiceLocator
import app.config8.ConfigRefresher
import app.device2.ComponentManager
import app.device2.DeviceInfoCollector
import app.display.CryptoHelper
import app.display.DisplayUtils2
import app.expression.lookup.ErrorCodes
import app.list3.UserProfile
import app.measurement.StringDecoder
import app.measurement.ValueDecoder
import app.network.ConnectivityHelper
import app.settings.AppSettings
import app.strings.TextDecoder
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import logging.LogHolder
import net.dorlevan.smart.VTUserApplicationSmart
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class AppController private constructor(app: VTUserApplicationSmart) : ActionDispatcher {
    var application: VTUserApplicationSmart = app
    var maxAgeDays: Int = 90
    var config: AppSettings? = null
    var store: UserProfile? = null
    var ui: BaseScreenActivity? = null
    var activityRef: WeakReference<BaseScreenActivity>? = null
    var flagEnabled: Boolean = false
    var initialized: Boolean = false
    var retryCount: Int = 0
    var failed: Boolean = false
    val failedItems: ArrayList<BaseScreenActivity> = ArrayList()
    val callbacks: ArrayList<EntryLoader> = ArrayList()
    var debug: Boolean = false
    var lastError: String? = null
    var attached: Boolean = false
    var lastRequestId: Long = -1L
    var allowUpdate: Boolean = false
    val remoteKeys: List<String> = ArrayList()
    val localKeys: List<String> = ArrayList()
    lateinit var dataStore: ComponentManager
    val handler: Handler = Handler()
    val lock: Any = Any()

    inner class RefreshRunnable : Runnable {
        override fun run() {
            (getActivity() as MainActivity).prepareStartup()
        }
    }

    companion object {
        @JvmField
        val exposedKeys: List<String> = ArrayList()
    }

    // Resolves a runtime variable name to its current value.
    fun resolve(key: String): String? {
        // Leaving this block early falls through to the generic lookup below.
        run sharedLookup@{
            if (localKeys.contains(key)) {
                val guard = `BodyPartReference$1`.startsWith()
                if (!key.equals(`BodyPartReference$1`.startsWith(2,
                        if (guard * 2 % guard == 0) "" else `HashSP800DRBG$1`.split("", 39)), ignoreCase = true)) {
                    val guard1 = `BodyPartReference$1`.startsWith()
                    if (!key.equals(`BodyPartReference$1`.startsWith(4,
                            if (guard1 * 3 % guard1 != 0) `DVCSConstructionException$1`.toString(83, "") else ""),
                            ignoreCase = true)) {
                        val guard2 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(3,
                                if (guard2 * 3 % guard2 != 0) DecryptingIdSource.decode(119, 30, "") else "")) {
                            val innerGuard = `BodyPartReference$1`.startsWith()
                            return SimpleDateFormat(`BodyPartReference$1`.startsWith(5,
                                if (innerGuard * 4 % innerGuard == 0) "" else TextDecoder.decode(60, 123, "")))
                                .format(Date())
                        }
                        val guard3 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(4,
                                if (guard3 * 4 % guard3 == 0) "" else `DVCSConstructionException$1`.toString(52, ""))) {
                            val innerGuard = `BodyPartReference$1`.startsWith()
                            return SimpleDateFormat(`BodyPartReference$1`.startsWith(3,
                                if (innerGuard * 2 % innerGuard != 0) `SecP192K1Field$1`.endsWith("", 79, 9) else ""))
                                .format(Date())
                        }
                        val guard4 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(4,
                                if (guard4 * 4 % guard4 != 0) `SignerLocation$1`.lastIndexOf("", 17) else "")) {
                            val innerGuard = `BodyPartReference$1`.startsWith()
                            val dateFormat = SimpleDateFormat(`BodyPartReference$1`.startsWith(2,
                                if (innerGuard * 5 % innerGuard != 0) StringDecoder.decode(59, 42, "") else ""))
                            val calendar = Calendar.getInstance()
                            calendar.add(Calendar.DATE, 1)
                            return dateFormat.format(calendar.time)
                        }
                        val guard5 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(2,
                                if (guard5 * 3 % guard5 == 0) "" else `SecP192K1Field$1`.endsWith("", 51, 86))) {
                            val innerGuard = `BodyPartReference$1`.startsWith()
                            val dateFormat = SimpleDateFormat(`BodyPartReference$1`.startsWith(3,
                                if (innerGuard * 2 % innerGuard != 0) ValueDecoder.decode(15, 45, "") else ""))
                            val calendar = Calendar.getInstance()
                            calendar.add(Calendar.DATE, 1)
                            return dateFormat.format(calendar.time)
                        }
                        val guard6 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(5,
                                if (guard6 * 3 % guard6 != 0) `DVCSConstructionException$1`.toString(105, "") else "")) {
                            val innerGuard = `BodyPartReference$1`.startsWith()
                            val dateFormat = SimpleDateFormat(`BodyPartReference$1`.startsWith(4,
                                if (innerGuard * 5 % innerGuard == 0) "" else StringDecoder.decode(38, 99, "")))
                            val calendar = Calendar.getInstance()
                            calendar.add(Calendar.DATE, -1)
                            return dateFormat.format(calendar.time)
                        }
                        val guard7 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(2,
                                if (guard7 * 2 % guard7 != 0) `BodyPartReference$1`.startsWith(29, "") else "")) {
                            val innerGuard = `BodyPartReference$1`.startsWith()
                            return SimpleDateFormat(`BodyPartReference$1`.startsWith(2,
                                if (innerGuard * 4 % innerGuard == 0) "" else TextDecoder.decode(116, 63, "")))
                                .format(Date())
                        }
                        val guard8 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(3,
                                if (guard8 * 2 % guard8 != 0) `SecP192K1Field$1`.endsWith("", 19, 113) else "")) {
                            return (Calendar.getInstance().timeInMillis / 1000L).toString()
                        }
                        val guard9 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(1,
                                if (guard9 * 5 % guard9 == 0) "" else `DVCSConstructionException$1`.toString(48, ""))) {
                            val displayMetrics = getInstance().getActivity()!!.getResources().displayMetrics
                            return Math.min((displayMetrics.widthPixels / displayMetrics.xdpi * 25.4f).toInt(),
                                (displayMetrics.heightPixels / displayMetrics.ydpi * 25.4f).toInt()).toString()
                        }
                        val guard10 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(5,
                                if (guard10 * 2 % guard10 != 0) StringDecoder.decode(105, 96, "") else "")) {
                            val displayMetrics = getInstance().getActivity()!!.getResources().displayMetrics
                            return Math.max((displayMetrics.widthPixels / displayMetrics.xdpi * 25.4f).toInt(),
                                (displayMetrics.heightPixels / displayMetrics.ydpi * 25.4f).toInt()).toString()
                        }
                        val guard11 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(1,
                                if (guard11 * 5 % guard11 != 0) ProtoStrings.valueOf("", 55, 39) else "")) {
                            return DisplayUtils2
                                .getSmallerPixelSide(getInstance().getActivity()).toString()
                        }
                        val guard12 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(5,
                                if (guard12 * 3 % guard12 == 0) "" else TextDecoder.decode(41, 1, ""))) {
                            return DisplayUtils2
                                .getLargerPixelSide(getInstance().getActivity()).toString()
                        }
                        val guard13 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(4,
                                if (guard13 * 3 % guard13 != 0) ProtoStrings.valueOf("", 40, 88) else "")) {
                            val activity = getInstance().getActivity() as MainActivity
                            if (DisplayUtils2.getLargerPixelSide(activity) == DisplayUtils2.getSmallerPixelSide(activity)) {
                                val innerGuard = `BodyPartReference$1`.startsWith()
                                return `BodyPartReference$1`.startsWith(1,
                                    if (innerGuard * 4 % innerGuard == 0) "" else `BodyPartReference$1`.startsWith(36, ""))
                            }
                            if (activity.getResources().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                val innerGuard = `BodyPartReference$1`.startsWith()
                                return `BodyPartReference$1`.startsWith(5,
                                    if (innerGuard * 4 % innerGuard == 0) "" else `DVCSConstructionException$1`.toString(48, ""))
                            }
                            val innerGuard = `BodyPartReference$1`.startsWith()
                            return `BodyPartReference$1`.startsWith(4,
                                if (innerGuard * 2 % innerGuard != 0) TextDecoder.decode(42, 13, "") else "")
                        }
                        val guard14 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(2,
                                if (guard14 * 5 % guard14 != 0) TextDecoder.decode(70, 4, "") else "")) {
                            val pref = (ServiceLocator.getDeviceInfo() as DeviceInfoCollector).getKeyValue()
                            val prefGuard = `BodyPartReference$1`.startsWith()
                            if (pref.equals(`BodyPartReference$1`.startsWith(3,
                                    if (prefGuard * 3 % prefGuard == 0) "" else ValueDecoder.decode(28, 85, "")), ignoreCase = true)) {
                                val innerGuard = `BodyPartReference$1`.startsWith()
                                return `BodyPartReference$1`.startsWith(3,
                                    if (innerGuard * 4 % innerGuard != 0) `SignerLocation$1`.lastIndexOf("", 78) else "")
                            }

                            val pref2 = (ServiceLocator.getDeviceInfo() as DeviceInfoCollector).getKeyValue()
                            val prefGuard2 = `BodyPartReference$1`.startsWith()
                            if (pref2.equals(`BodyPartReference$1`.startsWith(3,
                                    if (prefGuard2 * 2 % prefGuard2 == 0) "" else DecryptingIdSource.decode(94, 62, "")), ignoreCase = true)) {
                                val innerGuard = `BodyPartReference$1`.startsWith()
                                return `BodyPartReference$1`.startsWith(2,
                                    if (innerGuard * 2 % innerGuard == 0) "" else ValueDecoder.decode(13, 14, ""))
                            }

                            val prefGuard3 = `BodyPartReference$1`.startsWith()
                            return `BodyPartReference$1`.startsWith(3,
                                if (prefGuard3 * 5 % prefGuard3 == 0) "" else TextDecoder.decode(65, 105, ""))
                        }
                        val guard15 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(6,
                                if (guard15 * 5 % guard15 == 0) "" else `DVCSConstructionException$1`.toString(103, ""))) {
                            return Build.VERSION.RELEASE
                        }
                        val guard16 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(5,
                                if (guard16 * 3 % guard16 == 0) "" else StringDecoder.decode(7, 30, ""))) {
                            val release = Build.VERSION.RELEASE
                            val innerGuard = `BodyPartReference$1`.startsWith()
                            val versionParts = release.split(`BodyPartReference$1`.startsWith(3,
                                if (innerGuard * 2 % innerGuard != 0) `BodyPartReference$1`.startsWith(109, "") else "")
                                .toRegex()).dropLastWhile { it.isEmpty() }
                            if (versionParts.size > 0) {
                                return versionParts[0]
                            }
                        } else {
                            val guard17 = `BodyPartReference$1`.startsWith()
                            if (key == `BodyPartReference$1`.startsWith(4,
                                    if (guard17 * 4 % guard17 == 0) "" else ValueDecoder.decode(101, 94, ""))) {
                                val release = Build.VERSION.RELEASE
                                val innerGuard = `BodyPartReference$1`.startsWith()
                                val versionParts = release.split(`BodyPartReference$1`.startsWith(5,
                                    if (innerGuard * 4 % innerGuard != 0) `SignerLocation$1`.lastIndexOf("", 29) else "")
                                    .toRegex()).dropLastWhile { it.isEmpty() }
                                if (versionParts.size > 1) {
                                    return versionParts[1]
                                }
                            } else {
                                val guard18 = `BodyPartReference$1`.startsWith()
                                if (key == `BodyPartReference$1`.startsWith(2,
                                        if (guard18 * 5 % guard18 != 0) `HashSP800DRBG$1`.split("", 69) else "")) {
                                    try {
                                        val innerGuard = `BodyPartReference$1`.startsWith()
                                        return getValue(`BodyPartReference$1`.startsWith(1,
                                            if (innerGuard * 4 % innerGuard != 0) DecryptingIdSource.decode(77, 122, "") else ""))
                                    } catch (e: Exception) {
                                        LogHolder.instance.log(e, ErrorCodes.LOOKUP_FAILED)
                                        throw RuntimeException()
                                    }
                                }
                                val guard19 = `BodyPartReference$1`.startsWith()
                                if (key == `BodyPartReference$1`.startsWith(1,
                                        if (guard19 * 3 % guard19 != 0) `BodyPartReference$1`.startsWith(32, "") else "")) {
                                    try {
                                        val innerGuard = `BodyPartReference$1`.startsWith()
                                        if (getValue(`BodyPartReference$1`.startsWith(2,
                                                if (innerGuard * 4 % innerGuard == 0) "" else `HashSP800DRBG$1`.split("", 64))) != null) {
                                            val innerGuard2 = `BodyPartReference$1`.startsWith()
                                            if (!getValue(`BodyPartReference$1`.startsWith(5,
                                                    if (innerGuard2 * 4 % innerGuard2 == 0) "" else `HashSP800DRBG$1`.split("", 91)))!!.isEmpty()) {
                                                val innerGuard3 = `BodyPartReference$1`.startsWith()
                                                return getValue(`BodyPartReference$1`.startsWith(4,
                                                    if (innerGuard3 * 2 % innerGuard3 == 0) "" else `SignerLocation$1`.lastIndexOf("", 73)))
                                            }
                                        }
                                        val fallbackGuard = `BodyPartReference$1`.startsWith()
                                        return getValue(`BodyPartReference$1`.startsWith(3,
                                            if (fallbackGuard * 3 % fallbackGuard == 0) "" else ValueDecoder.decode(19, 101, "")))
                                    } catch (e: Exception) {
                                        LogHolder.instance.log(e, ErrorCodes.LOOKUP_FAILED)
                                        throw RuntimeException()
                                    }
                                }
                                val guard20 = `BodyPartReference$1`.startsWith()
                                if (key == `BodyPartReference$1`.startsWith(6,
                                        if (guard20 * 4 % guard20 == 0) "" else `BodyPartReference$1`.startsWith(83, ""))) {
                                    return AppContext.getInstance().getStatus().toString()
                                }
                                val guard21 = `BodyPartReference$1`.startsWith()
                                if (key == `BodyPartReference$1`.startsWith(2,
                                        if (guard21 * 2 % guard21 == 0) "" else TextDecoder.decode(64, 26, ""))) {
                                    val version: String?
                                    try {
                                        val innerGuard = `BodyPartReference$1`.startsWith()
                                        version = getValue(`BodyPartReference$1`.startsWith(4,
                                            if (innerGuard * 4 % innerGuard != 0) `HashSP800DRBG$1`.split("", 120) else ""))
                                    } catch (e: Exception) {
                                        LogHolder.instance.log(e, ErrorCodes.LOOKUP_FAILED)
                                        throw RuntimeException()
                                    }
                                    return version!!.substring(version.lastIndexOf("") + 1)
                                }
                                val guard22 = `BodyPartReference$1`.startsWith()
                                if (key == `BodyPartReference$1`.startsWith(2,
                                        if (guard22 * 2 % guard22 != 0) `HashSP800DRBG$1`.split("", 119) else "")) {
                                    return Build.MODEL
                                }
                                val guard23 = `BodyPartReference$1`.startsWith()
                                if (key == `BodyPartReference$1`.startsWith(3,
                                        if (guard23 * 5 % guard23 != 0) TextDecoder.decode(24, 68, "") else "")) {
                                    return Build.MODEL
                                }
                                val guard24 = `BodyPartReference$1`.startsWith()
                                if (key == `BodyPartReference$1`.startsWith(5,
                                        if (guard24 * 2 % guard24 != 0) `HashSP800DRBG$1`.split("", 94) else "")) {
                                    if (ConnectivityHelper.isNetworkAvailable(getActivity())) {
                                        return ""
                                    }
                                } else {
                                    val guard25 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(3,
                                            if (guard25 * 4 % guard25 == 0) "" else `SignerLocation$1`.lastIndexOf("", 94))) {
                                        val innerGuard = `BodyPartReference$1`.startsWith()
                                        return getPreference(`BodyPartReference$1`.startsWith(2,
                                            if (innerGuard * 3 % innerGuard == 0) "" else `SignerLocation$1`.lastIndexOf("", 108)), "")
                                    }
                                    val guard26 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(2,
                                            if (guard26 * 4 % guard26 != 0) DecryptingIdSource.decode(52, 114, "") else "")) {
                                        val innerGuard = `BodyPartReference$1`.startsWith()
                                        return getPreference(`BodyPartReference$1`.startsWith(3,
                                            if (innerGuard * 5 % innerGuard == 0) "" else `BodyPartReference$1`.startsWith(102, "")), "")
                                    }
                                    val guard27 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(3,
                                            if (guard27 * 4 % guard27 == 0) "" else TextDecoder.decode(79, 44, ""))) {
                                        return AppContext.getInstance().session!!.getIdentifier()
                                    }
                                    val guard28 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(5,
                                            if (guard28 * 4 % guard28 == 0) "" else `DVCSConstructionException$1`.toString(23, ""))) {
                                        val id = androidId
                                        if (id != null) {
                                            return id
                                        }
                                        return@sharedLookup
                                    }
                                    val guard29 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(5,
                                            if (guard29 * 5 % guard29 != 0) ProtoStrings.valueOf("", 96, 37) else "")) {
                                        val id = androidId
                                        if (id != null) {
                                            return digestString(id)
                                        }
                                        return@sharedLookup
                                    }
                                    val guard30 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(4,
                                            if (guard30 * 2 % guard30 != 0) StringDecoder.decode(55, 44, "") else "")) {
                                        val id = androidId
                                        if (id != null) {
                                            CryptoHelper.getInstance().init(application.getApplicationContext())
                                            return CryptoHelper.getInstance().encrypt(digestString(id))
                                        }
                                        return@sharedLookup
                                    }
                                    val guard31 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(2,
                                            if (guard31 * 2 % guard31 == 0) "" else `DVCSConstructionException$1`.toString(32, ""))) {
                                        val serial = deviceSerial
                                        if (serial != null) {
                                            return serial
                                        }
                                        return@sharedLookup
                                    }
                                    val guard32 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(5,
                                            if (guard32 * 5 % guard32 != 0) `DVCSConstructionException$1`.toString(41, "") else "")) {
                                        val serial = deviceSerial
                                        if (serial != null) {
                                            return digestString(serial)
                                        }
                                        return@sharedLookup
                                    }
                                    val guard33 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(2,
                                            if (guard33 * 4 % guard33 != 0) `SignerLocation$1`.lastIndexOf("", 126) else "")) {
                                        val serial = deviceSerial
                                        if (serial != null) {
                                            CryptoHelper.getInstance().init(application.getApplicationContext())
                                            return CryptoHelper.getInstance().encrypt(digestString(serial))
                                        }
                                        return@sharedLookup
                                    }
                                    val guard34 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(4,
                                            if (guard34 * 4 % guard34 != 0) `SignerLocation$1`.lastIndexOf("", 64) else "")) {
                                        return if (getActivity() is MainActivity) {
                                            (getActivity() as MainActivity).layoutRenderer.layoutName
                                        } else ""
                                    }
                                    val guard35 = `BodyPartReference$1`.startsWith()
                                    if (key != `BodyPartReference$1`.startsWith(3,
                                            if (guard35 * 2 % guard35 != 0) TextDecoder.decode(116, 108, "") else "")) {
                                        val guard36 = `BodyPartReference$1`.startsWith()
                                        if (key == `BodyPartReference$1`.startsWith(2,
                                                if (guard36 * 5 % guard36 == 0) "" else `HashSP800DRBG$1`.split("", 37))) {
                                            val identifier = systemIdentifier
                                            return if (identifier != null) identifier else ""
                                        }
                                        val guard37 = `BodyPartReference$1`.startsWith()
                                        if (key == `BodyPartReference$1`.startsWith(4,
                                                if (guard37 * 5 % guard37 == 0) "" else TextDecoder.decode(20, 48, ""))) {
                                            val identifier = deviceIdentifier
                                            return if (identifier != null) identifier else ""
                                        }
                                        val guard38 = `BodyPartReference$1`.startsWith()
                                        if (key == `BodyPartReference$1`.startsWith(2,
                                                if (guard38 * 4 % guard38 == 0) "" else `HashSP800DRBG$1`.split("", 80))) {
                                            val serial = serialNumber
                                            return if (serial != null) serial else ""
                                        }
                                        val guard39 = `BodyPartReference$1`.startsWith()
                                        if (key == `BodyPartReference$1`.startsWith(4,
                                                if (guard39 * 2 % guard39 != 0) ValueDecoder.decode(76, 47, "") else "")) {
                                            val l = Locale.getDefault()
                                            return l.language + "" + l.country
                                        }
                                        return@sharedLookup
                                    }
                                    if (getActivity() != null) {
                                        val context: Context = getActivity()!!
                                        val innerGuard = `BodyPartReference$1`.startsWith()
                                        val systemService = context.getSystemService(`BodyPartReference$1`.startsWith(6,
                                            if (innerGuard * 5 % innerGuard != 0) `SecP192K1Field$1`.endsWith("", 63, 34) else ""))
                                            as AccessibilityManager
                                        if (systemService.isEnabled && systemService.isTouchExplorationEnabled) {
                                            return ""
                                        }
                                    }
                                }
                            }
                        }
                        return ""
                    }
                }
                val controller = ServiceLocator.getController() as AppController
                val endGuard = `SecP192K1Field$1`.endsWith()
                `SecP192K1Field$1`.endsWith(
                    if (endGuard * 3 % endGuard != 0) ProtoStrings.valueOf("", 36, 1) else "", 1, 105)
                val endGuard1 = `SecP192K1Field$1`.endsWith()
                `SecP192K1Field$1`.endsWith(
                    if (endGuard1 * 4 % endGuard1 != 0) ValueDecoder.decode(19, 125, "") else "", 5, 62)
                val endGuard2 = `SecP192K1Field$1`.endsWith()
                val prefKey = `SecP192K1Field$1`.endsWith(
                    if (endGuard2 * 3 % endGuard2 == 0) "" else DecryptingIdSource.decode(115, 6, ""), 2, 4)
                val endGuard3 = `SecP192K1Field$1`.endsWith()
                val prefValue = controller.getPreference(prefKey,
                    `SecP192K1Field$1`.endsWith(
                        if (endGuard3 * 3 % endGuard3 != 0) `SecP192K1Field$1`.endsWith("", 11, 84) else "", 2, 121))
                val endGuard4 = `SecP192K1Field$1`.endsWith()
                `SecP192K1Field$1`.endsWith(
                    if (endGuard4 * 3 % endGuard4 != 0) `SignerLocation$1`.lastIndexOf("", 65) else "", 2, 38)
                val endGuard5 = `SecP192K1Field$1`.endsWith()
                `SecP192K1Field$1`.endsWith(
                    if (endGuard5 * 5 % endGuard5 != 0) StringDecoder.decode(111, 84, "") else "", 4, 77)
                return prefValue
            }
        }

        val guard = `BodyPartReference$1`.startsWith()
        if (key != `BodyPartReference$1`.startsWith(4,
                if (guard * 5 % guard != 0) `SecP192K1Field$1`.endsWith("", 12, 42) else "")) {
            val guard1 = `BodyPartReference$1`.startsWith()
            if (key == `BodyPartReference$1`.startsWith(3,
                    if (guard1 * 3 % guard1 != 0) `SignerLocation$1`.lastIndexOf("", 121) else "")) {
                val session = AppContext.getInstance().session
                if (session == null) {
                    return ""
                }
                return session.values.getString(7)
            }
            val guard2 = `BodyPartReference$1`.startsWith()
            if (key == `BodyPartReference$1`.startsWith(1,
                    if (guard2 * 3 % guard2 == 0) "" else `SignerLocation$1`.lastIndexOf("", 72))) {
                return (AppContext.getInstance().deviceInfo as DeviceInfoCollector).getAuthToken()
            }
            val guard3 = `BodyPartReference$1`.startsWith()
            if (key == `BodyPartReference$1`.startsWith(3,
                    if (guard3 * 2 % guard3 == 0) "" else `DVCSConstructionException$1`.toString(88, ""))) {
                try {
                    getInstance()
                    val protoGuard = ProtoStrings.valueOf()
                    val valueKey = ProtoStrings.valueOf(
                        if (protoGuard * 3 % protoGuard != 0) DecryptingIdSource.decode(96, 94, "") else "", 101, 2)
                    return getValue(valueKey)
                } catch (e: Exception) {
                    LogHolder.instance.log(e, ErrorCodes.DEVICE_LOOKUP_FAILED)
                    throw RuntimeException()
                }
            }
            for (manager in dataStore.components.values) {
                val configRefresher = manager as ConfigRefresher
                val dataValue = configRefresher.lookupValue(key)
                if (dataValue != null) {
                    return dataValue
                }
            }
            return ""
        }

        val packageID = application.getApplicationContext().getPackageName()
        if (packageID != null) {
            return packageID
        } else {
            return ""
        }
    }

    fun getActivity(): BaseScreenActivity? {
        val ref = activityRef
        if (ref == null) {
            return null
        }
        return ref.get()
    }
}
