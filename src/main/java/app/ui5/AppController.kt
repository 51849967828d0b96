package app.ui5

import android.app.Activity
import android.app.ProgressDialog
import android.os.Handler
import app.codec.StringDecoder
import app.codec.TextCodec
import app.config5.ActionDispatcher
import app.config5.ConfigCache
import app.config5.ServiceLocator
import app.events2.ContextProvider
import app.device2.ComponentManager
import app.display.ImageCache
import app.codec2.InputChecker
import app.config9.LifecycleHook
import app.media.ColorUtils
import app.list3.UserProfile
import app.request.PendingRequest
import app.screen.ScreenEntry
import app.session3.ItemList
import app.session3.NavigationHandler
import app.settings.AppSettings
import app.strings.SymbolDecoder
import app.text.CharDecoder
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Hashtable
import java.util.Vector
import net.dorlevan.smart.VTUserApplicationSmart
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class AppController private constructor() : ActionDispatcher {

    @JvmField
    var appSettings: AppSettings? = null
    @JvmField
    var application: VTUserApplicationSmart? = null
    @JvmField
    var contextProvider: ContextProvider? = null
    @JvmField
    var activityRef: WeakReference<BaseScreenActivity>? = null
    @JvmField
    var currentActivity: BaseScreenActivity? = null
    @JvmField
    var state: Int = 0
    @JvmField
    var userProfile: UserProfile? = null
    @JvmField
    var lifecycleHooks: List<LifecycleHook>? = null
    @JvmField
    var navigationHandler: NavigationHandler? = null
    @JvmField
    var componentManager: ComponentManager? = null
    @JvmField
    var debugMode: Boolean = false
    @JvmField
    var testMode: Boolean = false
    @JvmField
    var finished: Boolean = false
    @JvmField
    var maxAgeDays: Int = 90
    @JvmField
    var failed: Boolean = false
    @JvmField
    var cancelled: Boolean = false
    @JvmField
    var lastTimestamp: Long = -1L
    @JvmField
    var selectedKey: String? = null
    @JvmField
    var selectedValue: String? = null
    @JvmField
    var configLoaded: Boolean = false
    @JvmField
    var started: Boolean = false
    @JvmField
    var paused: Boolean = false
    @JvmField
    var resumed: Boolean = false
    @JvmField
    var configCache: ConfigCache = ConfigCache()
    @JvmField
    var imageCache: ImageCache? = null
    @JvmField
    val progressDialogs: Hashtable<String, ProgressDialog> = Hashtable()
    @JvmField
    val completedItems = ItemList()
    @JvmField
    val pendingKeys: List<String>
    @JvmField
    val handledKeys: List<String>
    @JvmField
    var activity: Activity? = null
    @JvmField
    val lock: Any
    @JvmField
    val pendingRequests: HashMap<String, PendingRequest>
    @JvmField
    val handler: Handler
    @JvmField
    val inputCheckers: Vector<InputChecker>
    @JvmField
    val startListeners: ArrayList<Any?>
    @JvmField
    val stopListeners: ArrayList<Any?>
    @JvmField
    val pauseListeners: ArrayList<Any?>
    @JvmField
    val resumeListeners: ArrayList<Any?>
    @JvmField
    val destroyListeners: ArrayList<Any?>

    companion object {
        @JvmField
        var instance: AppController? = null
        @JvmField
        val DECODED_EMPTY: Boolean
        @JvmField
        val DECODED_EMPTY_MIRROR: Boolean
        @JvmField
        val DEFAULT_COLORS: ColorUtils
        @JvmField
        val SCREEN_ENTRIES: Hashtable<String, ScreenEntry>
        @JvmField
        val PRIMARY_NAMES: List<String>
        @JvmField
        val NAMES: List<String>
        @JvmField
        val CACHE: HashMap<Any?, Any?>

        // Builds the static name tables; each entry takes a fresh seed before its guarded decode.
        init {
            val colorUtils = ServiceLocator.colorUtils
            var seed = `SecP192K1Field$1`.endsWith()
            DECODED_EMPTY = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                `SecP192K1Field$1`.endsWith("", 13, 64)
            else "", 1, 12).equals("")
            DECODED_EMPTY_MIRROR = DECODED_EMPTY
            DEFAULT_COLORS = ColorUtils(0)
            SCREEN_ENTRIES = Hashtable()
            seed = `SecP192K1Field$1`.endsWith()
            val firstPrimary = `SecP192K1Field$1`.endsWith(if (seed * 2 % seed != 0)
                `BodyPartReference$1`.startsWith(62, "") else "", 3, 53)
            seed = `SecP192K1Field$1`.endsWith()
            PRIMARY_NAMES = Arrays.asList(firstPrimary,
                `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                    SymbolDecoder.decode(124, 48, "") else "", 3, 86))
            val names = Array(38) { "" }
            seed = `SecP192K1Field$1`.endsWith()
            names[0] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                XorStrings.valueOf("", 80, 34) else "", 4, 89)
            seed = `SecP192K1Field$1`.endsWith()
            names[1] = `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0)
                XorStrings.valueOf("", 13, 104) else "", 2, 87)
            seed = `SecP192K1Field$1`.endsWith()
            names[2] = `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0)
                StringDecoder.decode(16, 126, "") else "", 2, 103)
            seed = `SecP192K1Field$1`.endsWith()
            names[3] = `SecP192K1Field$1`.endsWith(if (seed * 2 % seed != 0)
                StringDecoder.decode(77, 47, "") else "", 1, 76)
            seed = `SecP192K1Field$1`.endsWith()
            names[4] = `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                `BodyPartReference$1`.startsWith(30, "") else "", 4, 110)
            seed = `SecP192K1Field$1`.endsWith()
            names[5] = `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0)
                TextCodec.decode(77, 11, "") else "", 1, 40)
            seed = `SecP192K1Field$1`.endsWith()
            names[6] = `SecP192K1Field$1`.endsWith(if (seed * 2 % seed != 0)
                CharDecoder.decode(55, 96, "") else "", 5, 78)
            seed = `SecP192K1Field$1`.endsWith()
            names[7] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                `SignerLocation$1`.lastIndexOf("", 23) else "", 2, 93)
            seed = `SecP192K1Field$1`.endsWith()
            names[8] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                TextCodec.decode(110, 19, "") else "", 2, 29)
            seed = `SecP192K1Field$1`.endsWith()
            names[9] = `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                XorStrings.valueOf("", 52, 12) else "", 4, 79)
            seed = `SecP192K1Field$1`.endsWith()
            names[10] = `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                `SecP192K1Field$1`.endsWith("", 119, 109) else "", 2, 9)
            seed = `SecP192K1Field$1`.endsWith()
            names[11] = `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0)
                TextCodec.decode(51, 103, "") else "", 4, 13)
            seed = `SecP192K1Field$1`.endsWith()
            names[12] = `SecP192K1Field$1`.endsWith(if (seed * 2 % seed != 0)
                `HashSP800DRBG$1`.split("", 85) else "", 4, 53)
            seed = `SecP192K1Field$1`.endsWith()
            names[13] = `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                `SignerLocation$1`.lastIndexOf("", 49) else "", 4, 14)
            seed = `SecP192K1Field$1`.endsWith()
            names[14] = `SecP192K1Field$1`.endsWith(if (seed * 2 % seed != 0)
                `SignerLocation$1`.lastIndexOf("", 10) else "", 5, 49)
            seed = `SecP192K1Field$1`.endsWith()
            names[15] = `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0)
                `HashSP800DRBG$1`.split("", 40) else "", 4, 101)
            seed = `SecP192K1Field$1`.endsWith()
            names[16] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                `HashSP800DRBG$1`.split("", 16) else "", 2, 32)
            seed = `SecP192K1Field$1`.endsWith()
            names[17] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                `HashSP800DRBG$1`.split("", 68) else "", 3, 24)
            seed = `SecP192K1Field$1`.endsWith()
            names[18] = `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0)
                XorStrings.valueOf("", 95, 12) else "", 4, 108)
            seed = `SecP192K1Field$1`.endsWith()
            names[19] = `SecP192K1Field$1`.endsWith(if (seed * 2 % seed != 0)
                XorStrings.valueOf("", 57, 118) else "", 2, 28)
            seed = `SecP192K1Field$1`.endsWith()
            names[20] = `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0)
                SymbolDecoder.decode(107, 66, "") else "", 1, 46)
            seed = `SecP192K1Field$1`.endsWith()
            names[21] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                StringDecoder.decode(96, 123, "") else "", 5, 39)
            seed = `SecP192K1Field$1`.endsWith()
            names[22] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                StringDecoder.decode(47, 8, "") else "", 2, 2)
            seed = `SecP192K1Field$1`.endsWith()
            names[23] = `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                TextCodec.decode(86, 95, "") else "", 4, 36)
            seed = `SecP192K1Field$1`.endsWith()
            names[24] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                StringDecoder.decode(75, 81, "") else "", 5, 87)
            seed = `SecP192K1Field$1`.endsWith()
            names[25] = `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0)
                TextCodec.decode(32, 90, "") else "", 2, 2)
            seed = `SecP192K1Field$1`.endsWith()
            names[26] = `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                `SignerLocation$1`.lastIndexOf("", 43) else "", 3, 60)
            seed = `SecP192K1Field$1`.endsWith()
            names[27] = `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                StringDecoder.decode(40, 111, "") else "", 2, 6)
            seed = `SecP192K1Field$1`.endsWith()
            names[28] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                `HashSP800DRBG$1`.split("", 101) else "", 2, 86)
            seed = `SecP192K1Field$1`.endsWith()
            names[29] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                `SignerLocation$1`.lastIndexOf("", 56) else "", 1, 112)
            seed = `SecP192K1Field$1`.endsWith()
            names[30] = `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                XorStrings.valueOf("", 17, 56) else "", 4, 40)
            seed = `SecP192K1Field$1`.endsWith()
            names[31] = `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0)
                `BodyPartReference$1`.startsWith(76, "") else "", 6, 106)
            seed = `SecP192K1Field$1`.endsWith()
            names[32] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                StringDecoder.decode(117, 68, "") else "", 4, 90)
            seed = `SecP192K1Field$1`.endsWith()
            names[33] = `SecP192K1Field$1`.endsWith(if (seed * 2 % seed != 0)
                StringDecoder.decode(19, 30, "") else "", 1, 90)
            seed = `SecP192K1Field$1`.endsWith()
            names[34] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                `SecP192K1Field$1`.endsWith("", 107, 79) else "", 5, 121)
            seed = `SecP192K1Field$1`.endsWith()
            names[35] = `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                `BodyPartReference$1`.startsWith(104, "") else "", 5, 54)
            seed = `SecP192K1Field$1`.endsWith()
            names[36] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                `DVCSConstructionException$1`.toString(11, "") else "", 2, 1)
            seed = `SecP192K1Field$1`.endsWith()
            names[37] = `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0)
                `DVCSConstructionException$1`.toString(18, "") else "", 3, 23)
            NAMES = Arrays.asList(*names)
            CACHE = HashMap()
        }
    }
}
