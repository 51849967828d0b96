package app.ui5

import app.measurement.StringDecoder
import app.measurement.ConfigurationProcessor
import app.measurement.PinVerifier
import app.session3.TranslationRegistry
import app.screen.ScreenEntry
import app.config5.ActionDispatcher
import app.config5.AppContext
import app.config9.AppComponents
import app.display.ImageCache2
import app.list3.UserProfile
import app.session8.SessionController
import app.errors.TracedTask
import app.device3.SenderProvider
import app.device2.DeviceInfoCollector
import app.download.RecordHolder
import app.gateway.RequestGateway
import app.repository.GatewayRepository
import app.session3.RequestDispatcher
import app.session3.NavigationHandler
import app.notify.ErrorNotifier
import app.notify.Provider2
import app.accessibility2.AccessibilityPresenter
import app.security.AppConfigUtils
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import logging.LogHub
import app.expression.lookup.LogLevel3
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Handler
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.Hashtable
import java.util.List
import net.dorlevan.smart.VTUserApplicationSmart

import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class AppController : ActionDispatcher {

    val handler: Handler
    var retryCount = 0

    val progressDialogs = Hashtable<String, ProgressDialog>()

    val pendingRequests: HashMap<String, ScreenEntry>

    val failedItems: ArrayList<Any>
    val pendingKeys: List<String>

    var attached = false
    var endpoint: String? = null
    var store: UserProfile? = null
    var imageCache: ImageCache2? = null
    var application: VTUserApplicationSmart? = null
    var allowDownload = false
    var allowUpdate = false
    var debug = false

    var maxAgeDays = 90
    var flowController: NavigationHandler? = null
    var flagEnabled = false
    var activityRef: WeakReference<BaseScreenActivity>? = null

    var view: BaseScreenActivity? = null

    fun attachView(screen: BaseScreenActivity) {
        var v: Int
        try {
            val packageName = application!!.packageName
            v = application!!.packageManager.getPackageInfo(packageName, 0).applicationInfo.flags
        } catch (e: PackageManager.NameNotFoundException) {
            LogHub.instance.d(e, LogLevel3.WARN)
            v = 0
        }

        val key1: Int = AppConfigUtils.nextRandomKey()
        AppConfigUtils.xorShiftText(57, 4, if (key1 * 5 % key1 != 0) StringDecoder.decode(
            44, 77, "") else "")
        // 2 is ApplicationInfo.FLAG_DEBUGGABLE
        if ((v and 2) == 0) {
            val key2: Int = AppConfigUtils.nextRandomKey()
            AppConfigUtils.xorShiftText(87, 1, if (key2 * 2 % key2 == 0) "" else `SecP192K1Field$1`.endsWith("", 104, 104))
            val key3: Int = AppConfigUtils.nextRandomKey()
            AppConfigUtils.xorShiftText(43, 4, if (key3 * 5 % key3 == 0) "" else `SignerLocation$1`.lastIndexOf("", 61))
        }

        this.activityRef = WeakReference<BaseScreenActivity>(screen)
        this.view = screen
        val key4: Int = AppConfigUtils.nextRandomKey()
        AppConfigUtils.xorShiftText(58, 5, if (key4 * 5 % key4 != 0) `SecP192K1Field$1`.endsWith("", 15, 36) else "")
        val key5: Int = AppConfigUtils.nextRandomKey()
        AppConfigUtils.xorShiftText(51, 5, if (key5 * 4 % key5 != 0) StringDecoder.decode(22, 122, "") else "")

        if (!this.attached) {
            this.attached = true
            val key6: Int = AppConfigUtils.nextRandomKey()
            AppConfigUtils.xorShiftText(37, 3, if (key6 * 2 % key6 != 0) ConfigurationProcessor.decode(33, 12, "") else "")
            val key7: Int = AppConfigUtils.nextRandomKey()
            AppConfigUtils.xorShiftText(18, 4, if (key7 * 4 % key7 == 0) "" else AppConfigUtils.xorShiftText(15, 120, ""))
        }
    }

    fun clearPreferences() {
        val context: Context = application!!
        val valueOf: Int = XorStrings.valueOf()
        val editor: SharedPreferences.Editor = context.getSharedPreferences(
            XorStrings.valueOf(
                if (valueOf * 4 % valueOf != 0) `SignerLocation$1`.lastIndexOf("", 26) else "",
                16,
                6
            ), 0
        ).edit()
        val valueOf1: Int = XorStrings.valueOf()
        editor.remove(XorStrings.valueOf(if (valueOf1 * 2 % valueOf1 == 0) "" else StringDecoder.decode(67, 12, ""), 33, 2)).commit()
    }

    fun setRetryCount(originalLoader: Int) {
        val v: Int = `HashSP800DRBG$1`.split()
        `HashSP800DRBG$1`.split(if (v * 2 % v == 0) "" else ConfigurationProcessor.decode(99, 116, ""), 4)
        val v2: Int = `HashSP800DRBG$1`.split()
        `HashSP800DRBG$1`.split(if (v2 * 5 % v2 != 0) `DVCSConstructionException$1`.toString(70, "") else "", 4)
        this.retryCount = originalLoader
    }

    fun exitApp() {
        val activity: Activity? = this.activity as MainActivity?
        if (this.flowController!!.current != null) {
            if (activity != null) {
                activity.finish()
            }

            System.exit(0)
        } else {
            if (activity != null) {
                activity.finish()
            }

            System.exit(0)
        }

    }

    fun configureSession() {
        val serial = serialNumber
        val startsWith: Int = `BodyPartReference$1`.startsWith()
        `BodyPartReference$1`.startsWith(5, if (startsWith * 3 % startsWith == 0) "" else `DVCSConstructionException$1`.toString(87, ""))
        val startsWith1: Int = `BodyPartReference$1`.startsWith()
        `BodyPartReference$1`.startsWith(3, if (startsWith1 * 3 % startsWith1 != 0) ConfigurationProcessor.decode(21, 13, "") else "")
        AppContext.getState().javaClass
        // Builds the shared session controller on first use
        if (SessionController.instance == null) {
            val controller: SessionController = SessionController()
            controller.pending = false
            controller.context = PinVerifier(8)
            if (TracedTask.instance == null) {
                TracedTask.instance = TracedTask()
            }

            val sender = TracedTask.instance!!.delegate as SenderProvider?
            if (sender == null) {
                val endsWith: Int = `SecP192K1Field$1`.endsWith()
                throw RuntimeException(`SecP192K1Field$1`.endsWith(
                    if (endsWith * 4 % endsWith != 0) `DVCSConstructionException$1`.toString(108, "") else "", 2, 55))
            }

            if (RecordHolder.instance == null) {
                RecordHolder.instance = RecordHolder()
            }

            val dispatcher = RecordHolder.instance!!.delegate as RequestDispatcher?
            if (dispatcher == null) {
                val endsWith: Int = `SecP192K1Field$1`.endsWith()
                throw RuntimeException(`SecP192K1Field$1`.endsWith(
                    if (endsWith * 2 % endsWith != 0) `BodyPartReference$1`.startsWith(93, "") else "", 6, 74))
            }

            val gateway: RequestGateway = RequestGateway(sender, dispatcher)
            controller.callback = GatewayRepository(gateway)
            if (TracedTask.instance == null) {
                TracedTask.instance = TracedTask()
            }

            val sender2 = TracedTask.instance!!.delegate as SenderProvider?
            if (sender2 == null) {
                val split: Int = `HashSP800DRBG$1`.split()
                throw RuntimeException(`HashSP800DRBG$1`.split(
                    if (split * 5 % split == 0) "" else `DVCSConstructionException$1`.toString(6, ""), 4))
            }

            if (RecordHolder.instance == null) {
                RecordHolder.instance = RecordHolder()
            }

            val dispatcher2 = RecordHolder.instance!!.delegate as RequestDispatcher?
            if (dispatcher2 == null) {
                val split: Int = `HashSP800DRBG$1`.split()
                throw RuntimeException(`HashSP800DRBG$1`.split(
                    if (split * 4 % split == 0) "" else AppConfigUtils.xorShiftText(61, 70, ""), 4))
            }

            val provider: Provider2 = Provider2(0)
            val notifier: ErrorNotifier = ErrorNotifier(sender2, dispatcher2)
            controller.preferences = AccessibilityPresenter(notifier, provider)
            SessionController.instance = controller
        }

        SessionController.instance!!.host = serial
        val systemId = this.systemIdentifier
        val startsWith2: Int = `BodyPartReference$1`.startsWith()
        `BodyPartReference$1`.startsWith(4, if (startsWith2 * 4 % startsWith2 != 0) `SecP192K1Field$1`.endsWith("", 77, 96) else "")
        val startsWith3: Int = `BodyPartReference$1`.startsWith()
        `BodyPartReference$1`.startsWith(5, if (startsWith3 * 5 % startsWith3 != 0) `BodyPartReference$1`.startsWith(87, "") else "")
        AppContext.getState().systemId = systemId
        AppContext.getState().javaClass
        val deviceKey: String = AppContext.getState().deviceKey
        (AppContext.getState().deviceInfo as DeviceInfoCollector).javaClass
        val value = try {
            val controller = getInstance()
            val valueOf: Int = XorStrings.valueOf()
            val key: String = XorStrings.valueOf(
                if (valueOf * 3 % valueOf != 0) AppConfigUtils.xorShiftText(96, 94, "") else "",
                101,
                2
            )
            controller.javaClass
            getValue(key)
        } catch (e: Exception) {
            LogHub.instance.d(e, LogLevel3.ERROR)
            throw RuntimeException()
        }

        val registryBase = AppComponents.instance.registry
        val keyH: Int = StringDecoder.nextKey()
        val label: String = StringDecoder.decode(12, 5, if (keyH * 3 % keyH != 0) XorStrings.valueOf(
            "",
            17,
            67
        ) else "")
        val registry = registryBase as TranslationRegistry
        registry.register(deviceKey, label)
        val keyH2: Int = StringDecoder.nextKey()
        registry.register(
            value,
            StringDecoder.decode(31, 2, if (keyH2 * 3 % keyH2 == 0) "" else XorStrings.valueOf(
                "",
                83,
                121
            ))
        )
    }

    override fun dismissDialog(dialogId: String) {
        val key1: Int = StringDecoder.nextKey()
        StringDecoder.decode(3, 3, if (key1 * 4 % key1 != 0) ConfigurationProcessor.decode(
            79,
            92,
            ""
        ) else "")
        val key2: Int = StringDecoder.nextKey()
        StringDecoder.decode(40, 2, if (key2 * 4 % key2 == 0) "" else `SignerLocation$1`.lastIndexOf(
            "",
            67
        ))
        val key3: Int = StringDecoder.nextKey()
        removePreference(StringDecoder.decode(34, 4, if (key3 * 3 % key3 != 0) `SignerLocation$1`.lastIndexOf(
            "",
            38
        ) else ""))
        val key4: Int = StringDecoder.nextKey()
        removePreference(StringDecoder.decode(86, 1, if (key4 * 4 % key4 == 0) "" else `SignerLocation$1`.lastIndexOf(
            "",
            82
        )))

        if (this.pendingRequests.containsKey(dialogId)) {
            val task = RemoveKeyRunnable(this, dialogId)
            this.handler.postDelayed(task, 500L)
        }

        val dialog: Dialog? = this.progressDialogs[dialogId]
        if (dialog != null) {
            dialog.dismiss()
            this.progressDialogs.remove(dialogId)
        } else {
            val key5: Int = StringDecoder.nextKey()
            StringDecoder.decode(88, 4, if (key5 * 5 % key5 == 0) "" else `HashSP800DRBG$1`.split("", 103))
            val key6: Int = StringDecoder.nextKey()
            StringDecoder.decode(8, 2, if (key6 * 3 % key6 == 0) "" else StringDecoder.decode(115, 87, ""))
            val key7: Int = StringDecoder.nextKey()
            StringDecoder.decode(43, 4, if (key7 * 5 % key7 == 0) "" else ConfigurationProcessor.decode(126, 73, ""))
        }

    }

    inner class RefreshRunnable : Runnable {
        override fun run() {
            (this@AppController.activity as MainActivity).prepareStartup()
        }
    }

}
