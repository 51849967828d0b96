package app.ui5

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import app.cache.store.CacheStore
import app.cache.store.Presets
import app.codec6.DecryptingIdSource
import app.config5.ActionDispatcher
import app.config5.ConfigCache
import app.config9.ErrorCode
import app.config9.KeyDefaults
import app.encoding.StringUtils
import app.events2.ContextProvider
import app.json.KeyHasher
import app.measurement.ConstantTable
import app.measurement.StringDecoder
import app.migrations.ExpressionUtils
import app.queue.TaskQueue
import app.screen2.ScreenRecord
import app.security.AppConfigUtils
import app.session3.DeferredLogTask
import app.session3.DeferredTask
import app.session3.NavigationHandler
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.util.LinkedList
import java.util.Locale
import kotlin.text.StringsKt
import net.dorlevan.smart.VTUserApplicationSmart
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class AppController : ActionDispatcher {

    lateinit var application: VTUserApplicationSmart

    lateinit var appRef: ContextProvider

    @JvmField
    var state: ControllerState? = null

    @JvmField
    var counter: Int = 0

    @JvmField
    var flowController: NavigationHandler? = null

    /** Prefix joined to preference keys by [prefixKey]. */
    @JvmField
    var lastError: String? = null

    @JvmField
    var configCache: ConfigCache = ConfigCache()

    fun dispatch(screen: ScreenRecord?, targetUrl: String, usePostVerify: Boolean) {
        resetState()
        val navigator = flowController ?: throw newRuntimeException()
        val currentId = if (screen != null) ErrorCode(screen.name, screen.serial) else ErrorCode(null, KeyDefaults.FALLBACK.code)
        if (!CacheStore.getOrCompute(Presets.gammaPreset)) {
            navigator.handleUrl(currentId, targetUrl, false)
            return
        }
        if (usePostVerify) {
            if (StringsKt.T(targetUrl, "")) {
                val pending: LinkedList<*> = TaskQueue.pending
                if (CacheStore.getOrCompute(Presets.gammaPreset)) {
                    TaskQueue.stopped = true
                }
                TaskQueue.enqueue(targetUrl, DeferredTask(navigator, currentId, targetUrl))
                return
            }
        }
        if (usePostVerify) {
            val intEntropy = AppConfigUtils.nextRandomKey()
            val result = KeyHasher.hash(if (intEntropy * 3 % intEntropy == 0) "" else `BodyPartReference$1`.startsWith(122, ""), 73, 2, targetUrl)
            if (StringsKt.T(targetUrl, AppConfigUtils.xorShiftText(91, 3, if (result * 3 % result == 0) "" else `SecP192K1Field$1`.endsWith("", 124, 44))) && TaskQueue.stopped) {
                TaskQueue.enqueue(targetUrl, DeferredLogTask(navigator, currentId, targetUrl))
                return
            }
        }
        navigator.handleUrl(currentId, targetUrl, false)
    }

    fun flush() {
        configureSession()
        val navigator = flowController
        val seed = `SignerLocation$1`.lastIndexOf()
        navigator!!.handleUrl(null, `SignerLocation$1`.lastIndexOf(if (seed * 3 % seed == 0) "" else ConstantTable.xorChars(26, 21, ""), 2), false)
    }

    fun removePreference(key: String) {
        val seed = XorStrings.valueOf()
        application.getSharedPreferences(XorStrings.valueOf(if (seed * 4 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 119), 72, 5), 0).edit().remove(key).commit()
    }

    fun runOnMainThread(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }

    fun getAppPackage(): String = (appRef.owner as VTUserApplicationSmart).packageName

    fun putPreference(key: String, value: String) {
        val seed = XorStrings.valueOf()
        application.getSharedPreferences(XorStrings.valueOf(if (seed * 5 % seed == 0) "" else XorStrings.valueOf("", 17, 44), 68, 3), 0).edit().putString(prefixKey(key, ""), value).commit()
    }

    fun prefixKey(key: String, prefix: String): String {
        return if (ExpressionUtils.isBlankOrNull(lastError)) key else lastError + prefix + key
    }

    companion object {
        @JvmField
        val enabled: Boolean = false
    }

    fun saveAndBroadcast(bitransitionFlags: Int) {
        val seed = AppConfigUtils.nextRandomKey()
        AppConfigUtils.xorShiftText(48, 5, if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 29))
        val nextSeed = AppConfigUtils.nextRandomKey()
        AppConfigUtils.xorShiftText(115, 3, if (nextSeed * 4 % nextSeed == 0) "" else DecryptingIdSource.decryptString(2, 105, ""))
        broadcastState(application, bitransitionFlags)
    }

    /** Stores the value, then hands it to the handler matching the device manufacturer. */
    fun broadcastState(context: Context, bitransitionState: Int) {
        val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        val keySeed = ConstantTable.randomId()
        editor.putInt(prefixKey(ConstantTable.xorChars(4, 108, if (keySeed * 3 % keySeed == 0) "" else ConstantTable.xorChars(3, 79, "")), ""), bitransitionState).commit()
        val manufacturer = Build.MANUFACTURER.uppercase(Locale.getDefault())
        when {
            manufacturer.contains(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 3 % seed == 0) "" else DecryptingIdSource.decryptString(39, 112, "") }, 30, 4)) -> {
                application.sendBroadcast(Intent().apply {
                    action = XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.toString(58, "") }, 107, 3)
                    putExtra(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 4 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 46, 42) }, 105, 2), StringUtils.appendDecoded(StringBuilder().append(getAppPackage()), 10, 5, XorStrings.valueOf().let { seed -> if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 88, 4) }))
                    if (bitransitionState <= 0) putExtra(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 22) }, 103, 5), false)
                    else {
                        putExtra(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 4 % seed == 0) "" else `BodyPartReference$1`.startsWith(40, "") }, 120, 2), true)
                        putExtra(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 3 % seed == 0) "" else `BodyPartReference$1`.startsWith(102, "") }, 2, 3), bitransitionState.toString())
                    }
                    putExtra(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 5 % seed == 0) "" else AppConfigUtils.xorShiftText(62, 96, "") }, 114, 4), getAppPackage())
                })
            }
            manufacturer.contains(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 5 % seed == 0) "" else `BodyPartReference$1`.startsWith(90, "") }, 28, 5)) -> {
                application.sendBroadcast(Intent(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 5 % seed == 0) "" else XorStrings.valueOf("", 105, 61) }, 73, 3)).apply {
                    putExtra(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 2 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 66, 21) }, 94, 1), bitransitionState)
                    putExtra(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 3 % seed == 0) "" else DecryptingIdSource.decryptString(61, 25, "") }, 121, 4), getAppPackage())
                    putExtra(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 4 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 121, 71) }, 7, 4), StringUtils.appendDecoded(StringBuilder().append(getAppPackage()), 116, 4, XorStrings.valueOf().let { seed -> if (seed * 2 % seed == 0) "" else ConstantTable.xorChars(36, 33, "") }))
                })
            }
            manufacturer.contains(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 3 % seed == 0) "" else AppConfigUtils.xorShiftText(125, 74, "") }, 20, 4)) -> {
                val bundle = Bundle().apply {
                    putString(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 3 % seed == 0) "" else DecryptingIdSource.decryptString(44, 124, "") }, 3, 3), getAppPackage())
                    putString(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 36) }, 70, 4), StringUtils.appendDecoded(StringBuilder().append(getAppPackage()), 64, 2, XorStrings.valueOf().let { seed -> if (seed * 3 % seed == 0) "" else StringDecoder.decodeText(48, 46, "") }))
                    putInt(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.toString(68, "") }, 81, 1), bitransitionState)
                }
                application.contentResolver.call(Uri.parse(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 2 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 82) }, 14, 5)), XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 109, 110) }, 7, 5), null, bundle)
            }
        }
    }

}
