/*
 * Holds the application-wide controller, a lazily created singleton that also acts as the action
 * dispatcher and configuration host. Most values reach it through a static settings map,
 * deviceMap, read by getValue, getValueOrDefault and isEnabled, and through private preference
 * files whose keys can carry the lastError prefix. initWithActivity wires services into
 * ServiceLocator, prunes expired image-cache index entries and runs the lifecycle hooks.
 * performSync then runs applyPackage, which either verifies the bundled raw package or fetches one
 * remotely, and after that load, which applies every configuration parameter to settings,
 * features, logging and tracking. Sync failures clear the cache and become error codes 523, 613 or
 * 541 through reportError and ErrorCodeException. resolve maps runtime variable names to dates,
 * screen sizes, device identifiers and configuration values.
 */
package app.ui5

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Pair
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityManager
import app.accessibility2.AccessibilityPresenter
import app.accessor.PreferenceAccessor
import app.archive2.IndexedArchiveImporter
import app.auth2.SessionStateResolver
import app.cache.PreferenceHandler
import app.cache.store.CacheStore
import app.cache.store.Presets
import app.chat.ChatHandler
import app.cipher.StringCipher
import app.cipher.TextCipher
import app.ciphers.ShiftStrings
import app.codec.KeyedDecoder
import app.codec.TextCodec
import app.codec2.InputChecker
import app.codec2.MessageDecoder
import app.codec2.SettingsLoader
import app.codec2.StringCodec
import app.codec4.EntryWriter
import app.codec6.DecryptingIdSource
import app.work.ViewBinderBase
import app.common.CharCodec
import app.common.ParseMode
import app.config5.ActionDispatcher
import app.config5.AppContext
import app.config5.ConfigCache
import app.config5.ConfigurationHost
import app.config5.ServiceLocator
import app.config8.ConfigRefresher
import app.config9.AppComponents
import app.config9.ErrorCode
import app.config9.KeyDefaults
import app.config9.LifecycleHook
import app.contexthandler.ContextHandler
import app.core.ActionRegistry
import app.core.Registry
import app.core.StartupConfig
import app.core.StateHub
import app.crypto.MacProviderFactory
import app.crypto.ValueCipher
import app.device.DebugArrayManager
import app.device.DebugConfigurationManager
import app.device.DebugContextManager
import app.device.DebugLogManager
import app.device.DebugRegisterManager
import app.device.DeviceManager
import app.device.GlobalVariableManagerImpl
import app.device.TortaLiaDebugManagerImpl
import app.device2.AnalyticsReporter
import app.device2.ComponentManager
import app.device2.DebugLogger
import app.device2.DeviceInfoCollector
import app.device2.EmptyTracker
import app.device3.SenderProvider
import app.device4.DisplayUtils2
import app.dialog.DialogAction
import app.dialog.HookRunner
import app.display.ComponentHandler
import app.display.CryptoHelper
import app.display.FileCache
import app.display.ImageCache
import app.display.ImageCache2
import app.display.MemoryCache
import app.download.CacheFile
import app.download.ProcessorHost
import app.download.ConfigStore
import app.download.ContextHolder
import app.download.RecordHolder
import app.download3.ConfigHolder
import app.download3.ProgressController
import app.download3.RemoteLoader
import app.encoding.ByteEncoder
import app.encoding.StringUtils
import app.encoding.SymbolCodec
import app.entries.EntryHandler
import app.enums.HashFactory
import app.expression.lookup.ErrorCodes
import app.errors.TracedTask
import app.errors2.ErrorReason
import app.errors2.InvalidStateException
import app.events.RefreshCommand
import app.events2.ContextProvider
import app.expression.lookup.LogLevel
import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3
import app.functions.ContextAPI
import app.gateway.RequestGateway
import app.hash.HashHolder
import app.http2.EventTracker
import app.io3.ByteStreams
import app.json.KeyHasher
import app.latch.LatchTask
import app.list3.UserProfile
import app.listeners.ChangeListener
import app.location2.LocationTracker
import app.logerrors.LogConfigException
import app.loglevels.ErrorLevel
import app.loglevels.InfoLevel
import app.logparse.LogConfigParser
import app.logsettings.LogSettings
import app.manager.AppManager
import app.measurement.ByteDecoder
import app.measurement.ConfigHandler
import app.measurement.ConfigurationProcessor
import app.measurement.ConstantTable
import app.measurement.DigestProtoConverter
import app.measurement.MessageUtil
import app.measurement.MiscUtils
import app.measurement.ParamHandler
import app.measurement.PinVerifier
import app.measurement.StringDecoder
import app.measurement.Utf8Decoder
import app.measurement.ValueDecoder
import app.media.ColorUtils
import app.media.SmsHandler
import app.migrations.ExpressionUtils
import app.migrations.RequestHolder
import bus.EventBus
import com.dorlevan.configuration.infrastructure.storage.proto.Module
import app.naming.NameBuilder
import app.net2.AnalyticsDispatcher
import app.net2.TrackingRouter
import app.network.ArchiveExtractor
import app.network.ConnectivityHelper
import app.network.NetworkInfo
import app.notify.ErrorNotifier
import app.notify.Provider2
import app.parser.ParserBuilder
import app.persistence.ConfigSource
import app.persistence.HashDigest
import app.pool.WeakByteArrayPool
import app.prefs.PreferenceWrapper
import app.provider.PreferenceProvider
import app.queue.TaskQueue
import app.registry.FactoryRegistry
import app.signin2.ContextJsonParser
import app.remote.config.ResourceStore
import app.repository.GatewayRepository
import app.resolution.ValueResolver
import app.runtime.ConfigurationRepository
import app.resolvers.ConfigValueResolver
import app.resolvers.DeviceValueResolver
import app.resolvers.SessionValueResolver
import app.resolvers.UserValueResolver
import app.screen.ScreenEntry
import app.screen2.ScreenRecord
import app.security.AppConfigUtils
import app.security.DecoderSet
import app.services.DiskCacheAdapter
import app.services.ServiceHandler
import app.session.SessionHandler
import app.screen.ActivityResultListener
import app.screen.Refreshable
import app.session3.DeferredLogTask
import app.session3.DeferredTask
import app.session3.ItemList
import app.session3.NavigationHandler
import app.session3.NavigationStack
import app.session3.RequestDispatcher
import app.session3.TranslationRegistry
import app.session8.SessionController
import app.settings.AppSettings
import app.state.AppState
import app.strings.CipherStrings
import app.strings.LabelCodec
import app.strings.SuffixCodec
import app.strings.SymbolDecoder
import app.strings.TextDecoder
import app.sync2.SyncException
import app.sync2.SyncManager
import app.sync2.SyncManager.SyncTask
import app.errors.ErrorListenerAdapter
import app.archive2.StreamProcessor2
import app.text.CharDecoder
import app.text.Flushable2
import app.text.MessageFormatter
import app.text.TextBuilderUtils
import app.tortalia.TortaLiaCache
import app.trace2.Tracer
import app.tracing.DefaultTraceConfig
import app.tracking.TrackingConfig
import app.tracking.TrackingRegistry
import app.util.TextChecks
import app.validation.ValidationException
import app.viewupdate.ViewUpdateAdapter
import app.work.ParameterConverter
import app.wrappers.ContentWrapper
import codec.ShiftCodec
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoCodec
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoTextCodec
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import com.dorlevan.debug_interfaces.VTDebugManager
import androidx.core.content.ContextCompat
import component.ComponentGroup
import component.VTComponentView
import hooks.ActionHooks
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.LinkedList
import java.util.Locale
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import callbacks2.StateListener
import logging.LogHolder
import logging.LogHub
import net.dorlevan.contract.ConfigurationFileInfo
import net.dorlevan.contract.ConfigurationPackage
import net.dorlevan.smart.VTUserApplicationSmart
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTracking
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingEvent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingEventAssociatedComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingGeneralParameter
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingTriggerEvent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingUserProperty
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import popup.PopupDialog
import prefs.StoredSettings
import profile.ProfileEntry
import registry.RegistryState
import secret.SecretBox
import session.SessionState
import textcodec.ByteCodec

/**
 * Application controller: preferences and identifiers, the image cache,
 * debug manager setup and the configuration sync.
 */
class AppController private constructor() : ActionDispatcher, ConfigurationHost {

    @JvmField
    var appSettings: AppSettings? = null
    /**
     * Application instance behind every preference, resource, cache-directory and package lookup
     * in this class. Because it is lateinit, reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: VTUserApplicationSmart
    @JvmField
    var contextProvider: ContextProvider? = null
    /**
     * Weak handle to the current screen, set by attachView. getActivity returns null before
     * attachView has run and again after the screen has been garbage collected, so every caller of
     * getActivity has to handle null.
     */
    @JvmField
    var activityRef: WeakReference<BaseScreenActivity>? = null
    @JvmField
    var currentActivity: BaseScreenActivity? = null
    @JvmField
    var state: Int = 0
    /**
     * Starts as an empty profile with no name and an empty table; clearPendingProfile replaces it
     * with a fresh empty one instead of clearing the old object, so anyone holding the old
     * reference keeps its contents.
     */
    var pendingProfile: UserProfile = UserProfile(null, Hashtable())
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
    /**
     * Defaults to 90. load overwrites it with the integer value of its matching configuration
     * parameter. When that value does not parse, the warning is logged and the current value
     * stays.
     */
    @JvmField
    var timeoutSeconds: Int = 90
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
    val layoutStore: ConfigCache = ConfigCache()
    @JvmField
    var imageCache: ImageCache? = null
    /**
     * Plain progress dialogs created by showProgress, keyed by the caller's key. dismissDialog
     * looks a key up here first and in popups only when nothing is found, then removes the key
     * from both tables.
     */
    @JvmField
    val progressDialogs: Hashtable<String, ProgressDialog> = Hashtable()
    @JvmField
    val itemList = ItemList()
    val pendingKeys: MutableList<String> = ArrayList()
    @JvmField
    val handledKeys: List<String> = ArrayList()
    /**
     * Activity passed to initWithActivity. exitApp and resumeSession cast it to MainActivity, and
     * openAppStore starts activities through it with !!, so they rely on initWithActivity having
     * stored a non-null MainActivity.
     */
    @JvmField
    var activity: Activity? = null
    /**
     * Monitor that initDataStore2 synchronizes on, so two threads arriving together still create
     * only one ComponentManager.
     */
    val lock: Any = Any()
    /**
     * Ids of screens with pending work. When dismissDialog finds its dialog id here, it posts a
     * RemoveKeyRunnable for that id on handler 500 ms later instead of acting at once.
     */
    @JvmField
    val pendingRequests =
        HashMap<String, ScreenEntry>()
    /**
     * Bound to the main looper, so anything posted through it, such as the delayed
     * RemoveKeyRunnable, runs on the UI thread whichever thread posts it.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    @JvmField
    val inputCheckers: Vector<InputChecker> = Vector()
    @JvmField
    val startListeners: ArrayList<Any?> = ArrayList()
    @JvmField
    val stopListeners: ArrayList<Any?> = ArrayList()
    @JvmField
    val pauseListeners: ArrayList<Any?> = ArrayList()
    @JvmField
    val resumeListeners: ArrayList<Any?> = ArrayList()
    @JvmField
    val destroyListeners: ArrayList<Any?> = ArrayList()

    var mVTUserApplicationSmart: VTUserApplicationSmart? = null
    var mContextProvider: ContextProvider? = null
    var mActivityWeakReference: WeakReference<BaseScreenActivity>? = null
    var mActivity: BaseScreenActivity? = null
    var mNumTryAgainsRemaining: Int = 0
    var mUseDownloadScreen: Boolean = false
    var mUseUpdateScreen: Boolean = false
    var mIsClientLoggingEnabled: Boolean = false
    /**
     * Read-only view of the companion's exposedKeys list. As a view it shows any key added to
     * exposedKeys later, but it cannot itself be modified.
     */
    val dynamicVariables: List<String> = Collections.unmodifiableList(exposedKeys)
    /**
     * Snapshot made at construction: baseNames followed by exposedKeys, copied into a new list and
     * wrapped read-only, so later additions to either companion list do not show up here.
     */
    val requiredVariables: List<String> = Collections.unmodifiableList(ArrayList<String>().apply { addAll(baseNames); addAll(exposedKeys) })
    var parent: Activity? = null
    val currentFlows: HashMap<String?, ScreenEntry?> = HashMap()
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * controller. handler, by contrast, is always bound to the main looper.
     */
    val localEventManager: Handler = Handler()
    val childEvents: Vector<InputChecker?> = Vector<InputChecker?>()
    val pendingEntries: ArrayList<Any?> = ArrayList<Any?>()
    val queuedEntries: ArrayList<Any?> = ArrayList<Any?>()
    val tempMessages: ArrayList<Any?> = ArrayList<Any?>()
    val stateMachines: ArrayList<Any?> = ArrayList<Any?>()
    val errorMessages: ArrayList<Any?> = ArrayList<Any?>()

    var settings: AppSettings? = null
    var count: Int = 0
    var sessionHandler: SessionHandler? = null
    /**
     * Set by attachView on its first call only. Nothing in this class clears it, so the
     * first-attach branch in attachView runs once per controller.
     */
    var attached = false
    var debug = false
    /**
     * Set by initWithActivity once its startup checks pass. It stays false when that method throws
     * CodedException.
     */
    var initialized = false
    val failedItems = ArrayList<Any?>()
    val callbacks2 = ArrayList<Any?>()
    val pendingItems = ArrayList<ActivityResultListener>()

    var listeners2: ConfigCache = ConfigCache()
    /**
     * getAppPackage reads the package name through this reference's owner, which it casts to
     * VTUserApplicationSmart. Because it is lateinit, it must be assigned before broadcastState or
     * saveAndBroadcast run.
     */
    lateinit var appRef: ContextProvider

    /**
     * setRetryCount stores its argument here unchanged, with no range check.
     */
    @JvmField
    var retryCount: Int = 0
    var allowUpdate = false
    /**
     * Built lazily by getMemoryCache. Once set, it is returned on every later call, so the
     * memory-cache sizing and the replacement of ImageCache2's static caches happen once per
     * controller.
     */
    var config2: ImageCache2? = null
    var config: AppSettings? = null

    /**
     * Created by initDataStore2 under lock and mirrored into componentManager. The generic branch
     * of resolve walks its components with !!, so initDataStore2 must have run before any such
     * lookup.
     */
    var dataStore: ComponentManager? = null

    val dynamicKeys: MutableList<String> = mutableListOf()
    val changeListeners = Vector<ChangeListener>()
    val primaryItems = ArrayList<Any?>()
    val secondaryItems = ArrayList<Any?>()
    val extraItems = ArrayList<Any?>()

    @JvmField
    var counter: Int = 0

    /**
     * Navigation handler built eagerly with this controller as its owner. dispatch throws
     * runtimeError() when it is null, while flush and exitApp dereference it with !!.
     */
    @JvmField
    var flowController: NavigationHandler? = NavigationHandler(this)

    /** Prefix joined to preference keys by [prefixKey]. */
    @JvmField
    var lastError: String? = null

    @get:JvmName("getAppState")
    @set:JvmName("setAppState")
    var instance: AppState? = null
    /**
     * load clears it before reading parameters, and only one parameter carrying one specific value
     * sets it back to true, so every load decides reporting afresh.
     */
    var reportingEnabled: Boolean = false

    /**
     * Download flag stored by setState.
     */
    @JvmField
    var hasProfileUpdate: Boolean = false
    @JvmField
    var useDefaultDashboard: Boolean = false
       /**
        * load stores the parsed parameter here and puts back -1 when parsing fails, so -1 stands
        * for both unset and invalid.
        */
       var progressDelay: Long = -1

       /**
        * First URI tried by openAppStore. It is set from a configuration parameter in load, and
        * while it is null openAppStore parses an empty string in its place.
        */
       var storeUrl: String? = null

    
    
    /**
     * Activity whose requestedOrientation load changes from a configuration parameter. While it is
     * null, that parameter has no effect.
     */
    var activityField: Activity? = null

    /**
     * Components told about global focus changes through focusChangeListener.
     */
    @JvmField
    val focusListeners: ArrayList<ComponentHandler> = ArrayList()

    /**
     * Walks a copy of focusListeners, so a listener may add or remove entries during the callback
     * without a ConcurrentModificationException. attachView installs it on each attached screen's
     * decor view.
     */
    private val focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
        for (listener in ArrayList(focusListeners)) {
            listener.onFocusChanged(newFocus)
        }
    }

    val pendingActions: ArrayList<Any?> = ArrayList()

    /**
     * Profile stored by setState; may be null.
     */
    @JvmField
    var profileUpdate: UserProfile? = null
    /**
     * Last screen passed to attachView. It is held strongly, unlike the weak activityRef, so it
     * keeps that screen reachable until the next attach.
     */
    var view: BaseScreenActivity? = null

    /* ### Fields ### */
    var viewRef: WeakReference<ContextProvider>? = null
    var module: Module? = null
    /**
     * Lifecycle hooks that initWithActivity posts, one HookRunner each, to the dialog action's
     * handler. A null list is treated as empty.
     */
    @JvmField
    var entries: List<LifecycleHook>? = null
    var contentWrapper: ContentWrapper? = null
    var serviceHandler: ServiceHandler? = null
    var active = false
    var visible = false
    var interval = 90
    var lastMessage: String? = null
    var pending = false
    var closing = false
    var registry = ActionRegistry()
    /**
     * Receives getMemoryCache's cache during initWithActivity.
     */
    var cacheManager: ImageCache2? = null
    val tags: List<String> = ArrayList()
    /**
     * initWithActivity adds the NetworkInfo singleton here on every call. It is a Vector, so
     * single adds and removes are synchronized, and duplicates are kept.
     */
    val listeners: Vector<InputChecker> = Vector()
    val items: ArrayList<Any?> = ArrayList()
    var manager: AppManager? = null

    var sessionState: SessionState? = null
    var storedSettings: StoredSettings? = null
    var profileEntries: List<ProfileEntry>? = null
    var registryState: RegistryState? = null
    /**
     * Encrypted text that showProgress decrypts and splits. Exactly three parts build a themed
     * popup, and the first part also names the theme. While this is null or empty, showProgress
     * shows a plain ProgressDialog instead.
     */
    var popupReference: String? = null
    var pendingValue: String? = null
    var suspended: Boolean = false
    var restricted: Boolean = false
    lateinit var registeredKeys: List<String>
    /**
     * Popup dialogs created by showProgress, under the same keys as progressDialogs. dismissDialog
     * reads a popup here only when no progress dialog has the key.
     */
    val popups: HashMap<String, PopupDialog> = HashMap()
    /**
     * Listeners walked by notifyListeners.
     */
    val stateListeners: Vector<StateListener> = Vector()
    /**
     * Groups that collapseGroups and selectGroup act on. Both methods return at once while the
     * list is empty.
     */
    val componentGroups: ArrayList<ComponentGroup> = ArrayList()

    /**
     * Reads the stored integer from the default shared preferences, 0 if absent.
     */
    val storedVersion: Int
        get() {
            // The decoded values of these calls are not used
            val firstSeed = StringCipher.seed()
            StringCipher.decode(
                82, 2,
                if (firstSeed * 2 % firstSeed != 0) `SecP192K1Field$1`.endsWith("", 29, 81) else ""
            )
            val secondSeed = StringCipher.seed()
            StringCipher.decode(116, 4, if (secondSeed * 5 % secondSeed != 0) TextCodec.decode(119, 103, "") else "")
            // Reads the default shared preferences file, which broadcastState also writes its int
            // to, rather than the named file that getPreference and putPreference use.
            val prefs = PreferenceManager.getDefaultSharedPreferences(application)
            val keySeed = StringCipher.seed()
            // The key goes through prefixKey with an empty separator, so a non-blank lastError is
            // joined straight onto it. SharedPreferences.getInt throws ClassCastException if a
            // non-int value is stored under that key, and returns 0 when there is none.
            val value = prefs.getInt(
                prefixKey(
                    StringCipher.decode(
                        18, 5,
                        if (keySeed * 4 % keySeed != 0) SymbolCodec.decode(59, 106, "") else ""
                    ), ""
                ), 0
            )
            val thirdSeed = StringCipher.seed()
            StringCipher.decode(111, 5, if (thirdSeed * 3 % thirdSeed == 0) "" else StringCipher.decode(80, 75, ""))
            val fourthSeed = StringCipher.seed()
            StringCipher.decode(83, 4, if (fourthSeed * 4 % fourthSeed == 0) "" else `HashSP800DRBG$1`.split("", 118))
            return value
        }

    var ui: BaseScreenActivity? = null
    val screenViews: Hashtable<String, View> = Hashtable()
    @JvmField
    val callbacks: ArrayList<Refreshable> = ArrayList()
    val screenBindings: Hashtable<String, ComponentBinding> = Hashtable()
    val remoteKeys: List<String> = ArrayList()
    val localKeys: List<String> = ArrayList()
    /**
     * Runs on every construction and puts four resolvers (device, configuration, session and user)
     * into the companion's static resolvers table. That table is shared, so a second controller
     * writes into the same table again.
     */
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
        val deviceKey = ConfigurationProcessor.xorChars(92, 3, if (keySeed * 4 % keySeed == 0) "" else app.measurement.TextCodec.decode(68, 40, ""))
        val hashtable = resolvers
        hashtable[deviceKey] = deviceResolver
        val configSeed = StringDecoder.seed()
        hashtable[StringDecoder.decode(123, 5, if (configSeed * 3 % configSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 115))] = configResolver
        val sessionSeed = ConfigurationProcessor.seed()
        hashtable[ConfigurationProcessor.xorChars(91, 5, if (sessionSeed * 5 % sessionSeed != 0) StringDecoder.decode(6, 103, "") else "")] = sessionResolver
        val userSeed = StringDecoder.seed()
        hashtable[StringDecoder.decode(118, 6, if (userSeed * 4 % userSeed != 0) XorStrings.valueOf("", 22, 18) else "")] = userResolver
    }

    /**
     * Runs prepareStartup on the attached screen. The cast throws when getActivity is null or is
     * not a MainActivity, so this should only be posted while a MainActivity is attached.
     */
    inner class RefreshRunnable : Runnable {
        override fun run() {
            (getActivity() as MainActivity).prepareStartup()
        }
    }

    /**
     * Gets the current App ID.
     * @return Returns a string with the App ID, if it is not found it returns an empty string
     */
    fun getAppId(): String {
        val h1 = StringDecoder.seed()
        // Reads deviceMap through getValueOrDefault, not the preference files. A lookup that
        // throws is logged there and also gives the empty default.
        return getValueOrDefault(
            StringDecoder.decode(62, 5, if (h1 * 5 % h1 == 0) "" else StringCodec.decode(8, 27, "")),
            "",
        )
    }

    /** Sets the value [key] of the settings map that [getValue] reads (null removes it). */
    fun putValue(key: String, value: String?) {
        if (value == null) deviceMap.remove(key) else deviceMap[key] = value
    }

    /**
     * Reads a string from a named private preferences file, under prefixKey(prefName, ""). It is
     * the first source resolveResource tries. getString returns defaultValue when the key is
     * absent and throws ClassCastException when a non-string value sits under it.
     */
    fun getPreference(prefName: String, defaultValue: String?): String? {
        val a2 = DecoderSet.seed()
        val sharedPref =
            application!!.getSharedPreferences(
                DecoderSet.decode(61, 1, if (a2 * 2 % a2 == 0) "" else StringCodec.decode(71, 35, "")),
                Context.MODE_PRIVATE
            )
        return sharedPref.getString(prefixKey(prefName, ""), defaultValue)
    }

    /**
     * Goes through resolveResource, which tries the preferences, then resolveKey, then deviceMap,
     * and returns null only when all three miss or throw.
     */
    fun getSerialNumber(): String? {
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

    /** The cipher of the values that web widgets pass to their pages encrypted. */
    fun getCipher(): ValueCipher = ValueCipher

    /**
     * Builds the image cache on the first call only: a loader-less ImageCache2 with a weak
     * byte-array pool, plus new static memory, file and image caches on ImageCache2. Later calls
     * return the same instance without touching those statics.
     */
    fun getMemoryCache(): ImageCache2? {
        if (config2 == null) {
            val cache = ImageCache2()
            cache.loader = null
            cache.bytePool = WeakByteArrayPool()

            // Memory budget example: with a 268435456-byte heap limit, cache mode ordinal 1 or 2
            // gives 0.15 of it (about 40.3 million bytes) and any other ordinal gives 0.2 (about
            // 53.7 million bytes). The float product is truncated by toInt.
            val maxSize = Runtime.getRuntime().maxMemory().toInt()
            val ordinal = ImageCache2.cacheMode.ordinal
            // The first test adds nothing to the second: exactly ordinals 1 and 2 choose 0.15.
            val fraction = if (ordinal != 0 && (ordinal == 1 || ordinal == 2)) 0.15f else 0.2f

            ImageCache2.memoryCache = MemoryCache((maxSize * fraction).toInt())
            ImageCache2.fileCache = FileCache()
            ImageCache2.imageCache = ImageCache()

            config2 = cache
        }
        return config2
    }

    /**
     * Looks up one configuration value. A single key, compared ignoring case, is served from the
     * named preferences through getPreference with an empty default. Every other key is compared
     * ignoring case with the parameters of the located ConfigSource, and the first match wins.
     */
    fun getConfigValue(key: String): String? {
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
            // Scans the parameters in the order the source returns them, so when a name occurs
            // twice the earlier entry shadows the later one.
            for (confParam in source.getParameters()) {
                if (confParam.getParameter().equals(key, ignoreCase = true)) {
                    return confParam.getValue()
                }
            }
        }

        // 3. Didn't find the parameter. Return null
        return null
    }

    /**
     * Never returns null: a missing key, or a lookup that throws, gives the empty default from
     * getValueOrDefault.
     */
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

    /**
     * Same three-step lookup as getSerialNumber through resolveResource, under its own key.
     */
    fun getDeviceIdentifier(): String? {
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

    /**
     * Same three-step lookup through resolveResource under another key. configureSession,
     * isIdentityMissing, resolve and resolvePlaceholders all read it.
     */
    fun getSystemIdentifier(): String? {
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

    /**
     * Must run before anything reads ContextHolder.appContext. It initializes the holder from the
     * application, throws InvalidStateException(MISSING_CONTEXT) if the holder is still empty
     * afterwards, and only then installs a ConfigHandler(4) into ConfigStore. performSync calls it
     * inside its try, so that exception becomes error 523.
     */
    @Throws(InvalidStateException::class)
    fun setupContext() {
        val smart = application!!
        ContextHolder.init(smart)
        if (ContextHolder.appContext == null) {
            throw InvalidStateException(ErrorReason.MISSING_CONTEXT)
        }
        ConfigStore.handler = ConfigHandler(4)
    }

    /**
     * Builds the debug manager from the singleton log, register, array and context managers. Also
     * added are a shared DebugConfigurationManager created on first use, a device manager over
     * deviceMap and the activity service, a new GlobalVariableManagerImpl and a
     * TortaLiaDebugManagerImpl. It finishes by enabling the ServiceLocator debug logger if one is
     * registered. load calls it only when its setting reads as enabled.
     */
    fun initDebugManager() {
        val context: Context = application!!
        val lastIndexOf = `SignerLocation$1`.lastIndexOf()
        // The cast requires the looked-up system service to be an ActivityManager; any other
        // object, or null, makes it throw.
        val systemService = context.getSystemService(
            `SignerLocation$1`.lastIndexOf(
                if (lastIndexOf * 5 % lastIndexOf != 0) `BodyPartReference$1`.startsWith(4, "") else "",
                5
            )
        ) as ActivityManager
        val builder = VTDebugManager.Builder()
            .setLogManager(DebugLogManager.INSTANCE)
            .setDebugRegisterManager(DebugRegisterManager.INSTANCE)
            .setDebugArrayManager(DebugArrayManager.INSTANCE)
            .setDebugContextManager(DebugContextManager.INSTANCE)

        ServiceLocator.getInstance().configSource
        // Created once and shared
        if (DebugConfigurationManager.INSTANCE == null) {
            DebugConfigurationManager.INSTANCE = DebugConfigurationManager()
        }
        val configManager = DebugConfigurationManager.INSTANCE!!
        val builder1 = builder.setDebugConfigurationManager(configManager)
        val builder2 = builder1.setDebugDeviceManager(DeviceManager.Factory.getInstance(deviceMap, systemService))
        ServiceLocator.getInstance()
        val builder3 = builder2.setGlobalVariableManager(GlobalVariableManagerImpl())
        TortaLiaCache.instance
        builder3
            .setTortaLiaDebugManager(
                TortaLiaDebugManagerImpl()
            ).create()

        // When no debug logger is registered, the ?. skips the assignment and nothing is enabled.
        ServiceLocator.debugLogger?.enabled = true
    }

    /**
     * Idempotent: the first call creates the ComponentManager from the given context, and later
     * calls keep that first one even if they pass another context.
     */
    fun initDataStore2(context: Context) {
        synchronized(lock) {
            if (dataStore == null) {
                dataStore = ComponentManager(context)
                componentManager = dataStore
            }
        }
    }

    /**
     * Runs one configuration sync. It writes version and identity values into LogHub, then sets up
     * the context, applies the package and loads it, all inside one try. Each failure is logged,
     * clearCache runs, and the error is shown through reportError and rethrown as
     * ErrorCodeException: 523 for IO and state errors, the exception's own code for SyncException,
     * 613 or 523 for ValidationException, and 541 for anything else.
     */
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

        // One ResourceStore over the cache directory is shared by applyPackage and load, so both
        // see the same root.
        val fileManagerRepository =
            ResourceStore(getCacheDir(null))

        val h1 = StringDecoder.seed()
        // Flags 0 ask only for the basic package fields, which is all versionCode and versionName
        // need. For the app's own package name the lookup succeeds.
        val runtimeInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        LogHub.instance.setValue(
            StringDecoder.decode(103, 4, if (h1 * 5 % h1 == 0) "" else `HashSP800DRBG$1`.split("", 6)),
            StringBuilder("").append(if (runtimeInfo == null) 0 else runtimeInfo.versionCode).toString()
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
            runtimeInfo.versionName
        )

        // If this lookup and log write throws, a second key pair is tried. A failure there is only
        // reported as a warning and does not stop the sync.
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
            // Order matters: setupContext fills ContextHolder and ConfigStore's handler,
            // applyPackage relies on ContextHolder being set (it throws InvalidStateException
            // otherwise), and load runs last over the same store once the package is in place.
            val applicationContext = application!!.applicationContext
            ContextHolder.init(applicationContext)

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

            // clearCache deletes the plain files at the top of the cache directory and marks
            // AppContext not ready, so the next attempt does not find those files from this failed
            // one.
            clearCache()
            reportError(523, null)
            // reportError shows a dialog when a screen is attached. When none is attached it
            // throws CodedException itself, and this ErrorCodeException is never reached.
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
            reportError(523, null)
            throw ErrorCodeException(523)

        } catch (e: SyncException) {
            // SyncException carries its own error code, which is logged, shown and rethrown
            // unchanged. Unlike the IO branch, this one also marks ServiceLocator not ready.
            val code = e.errorCode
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
            reportError(code, null)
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

            // Identity comparison: only the exact REJECTED instance maps to 613. Every other
            // detail type, including an equal but distinct object, maps to 523.
            val rejectedCode = ErrorCodes.REJECTED

            if (detail.type === rejectedCode) {
                errorCode = 613
            } else {
                errorCode = 523
            }
            reportError(errorCode, null)
            throw ErrorCodeException(errorCode)

        } catch (ex: Exception) {
            // Catches whatever the branches above did not, for example a NullPointerException from
            // the componentManager!! in load or a NumberFormatException from the version parsing,
            // and maps it to 541.
            LogHub.instance.report(ex, LogLevel3.ERROR)

            clearCache()
            reportError(541, null)
            throw ErrorCodeException(541)
        }
    }

    /**
     * Routes a URL through the navigation handler, resetting the sort state first. While the gamma
     * preset is off, it navigates at once. With usePostVerify, a URL matching the first prefix is
     * queued on TaskQueue as a DeferredTask, and a URL matching the second prefix while the queue
     * is stopped is queued as a DeferredLogTask. Everything else navigates directly, without a
     * forced flag.
     */
    fun dispatch(screen: ScreenRecord?, targetUrl: String, usePostVerify: Boolean) {
        resetState()
        val navigator = flowController ?: throw runtimeError()
        // Without a screen record, the handler gets an ErrorCode with no name and the FALLBACK key
        // code instead of the screen's name and counter.
        val currentId = if (screen != null) ErrorCode(screen.name, screen.counter) else ErrorCode(null, KeyDefaults.FALLBACK.code)
        if (!CacheStore.getOrCompute(Presets.gammaPreset)) {
            navigator.handleUrl(currentId, targetUrl, false)
            return
        }
        if (usePostVerify) {
            if (targetUrl.startsWith("")) {
                val pending: LinkedList<*> = TaskQueue.pausedQueue
                // Marks the queue as stopped before this task is queued; the second prefix check
                // below only defers while that flag is set.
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
            if (targetUrl.startsWith(AppConfigUtils.xorShiftText(91, 3, if (result * 3 % result == 0) "" else `SecP192K1Field$1`.endsWith("", 124, 44))) && TaskQueue.stopped) {
                TaskQueue.enqueue(targetUrl, DeferredLogTask(navigator, currentId, targetUrl))
                return
            }
        }
        navigator.handleUrl(currentId, targetUrl, false)
    }

    /**
     * Runs configureSession first, so the session controller holds the current serial and
     * identifiers, then sends the handler a fixed URL with no current screen. flowController must
     * not be null.
     */
    fun flush() {
        configureSession()
        val navigator = flowController
        val seed = `SignerLocation$1`.lastIndexOf()
        navigator!!.handleUrl(null, `SignerLocation$1`.lastIndexOf(if (seed * 3 % seed == 0) "" else ConstantTable.xorChars(26, 21, ""), 2), false)
    }

    /**
     * The key is used exactly as given, without prefixKey. commit() writes synchronously, so the
     * caller blocks until the file is written.
     */
    fun removePreference(key: String) {
        val seed = XorStrings.valueOf()
        application.getSharedPreferences(XorStrings.valueOf(if (seed * 4 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 119), 72, 5), 0).edit().remove(key).commit()
    }

    /**
     * Posts even when called on the main thread, so the runnable always runs after the current
     * message has finished, never inline.
     */
    fun runOnMainThread(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }

    /**
     * Throws if appRef has not been assigned or if its owner is not a VTUserApplicationSmart.
     */
    fun getAppPackage(): String = (appRef.owner as VTUserApplicationSmart).packageName

    /**
     * Writes to a named private preferences file under prefixKey(key, ""), the key form
     * getPreference also uses. A null value removes the entry, as Editor.putString does with null.
     * commit() blocks until written.
     */
    fun putPreference(key: String, value: String?) {
        val seed = XorStrings.valueOf()
        application.getSharedPreferences(XorStrings.valueOf(if (seed * 5 % seed == 0) "" else XorStrings.valueOf("", 17, 44), 68, 3), 0).edit().putString(prefixKey(key, ""), value).commit()
    }

    /**
     * Example: lastError "app", prefix "_" and key "token" give "app_token". When lastError is
     * null or blank, the key comes back unchanged whatever the prefix is.
     */
    fun prefixKey(key: String, prefix: String): String {
        return if (TextChecks.isBlankOrNull(lastError)) key else lastError + prefix + key
    }

    /**
     * Forwards to broadcastState with the application as context.
     */
    fun saveAndBroadcast(bitransitionFlags: Int) {
        val seed = AppConfigUtils.nextRandomKey()
        AppConfigUtils.xorShiftText(48, 5, if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 29))
        val nextSeed = AppConfigUtils.nextRandomKey()
        AppConfigUtils.xorShiftText(115, 3, if (nextSeed * 4 % nextSeed == 0) "" else DecryptingIdSource.decryptString(2, 105, ""))
        broadcastState(application, bitransitionFlags)
    }

    /** Stores the value, then hands it to the handler matching the device manufacturer. */
    fun broadcastState(context: Context, bitransitionState: Int) {
        // commit() blocks until the int is on disk, so the notification below always goes out
        // after the value has been saved.
        val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        val keySeed = ConstantTable.randomId()
        editor.putInt(prefixKey(ConstantTable.xorChars(4, 108, if (keySeed * 3 % keySeed == 0) "" else ConstantTable.xorChars(3, 79, "")), ""), bitransitionState).commit()
        // Uppercased with the default locale before the contains checks. The first branch whose
        // text the manufacturer contains wins. A manufacturer matching none sends nothing, but the
        // value is still stored.
        val manufacturer = Build.MANUFACTURER.uppercase(Locale.getDefault())
        when {
            manufacturer.contains(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 3 % seed == 0) "" else DecryptingIdSource.decryptString(39, 112, "") }, 30, 4)) -> {
                application.sendBroadcast(Intent().apply {
                    action = XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.toString(58, "") }, 107, 3)
                    putExtra(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 4 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 46, 42) }, 105, 2), StringUtils.appendDecoded(StringBuilder().append(getAppPackage()), 10, 5, XorStrings.valueOf().let { seed -> if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 88, 4) }))
                    // A state of zero or below sends the flag false and no count. Above zero, it
                    // sends true plus the count as a string.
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
                    // This manufacturer's intent carries the state as a raw int, not a string,
                    // next to the package name and a value built from it.
                    putExtra(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 2 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 66, 21) }, 94, 1), bitransitionState)
                    putExtra(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 3 % seed == 0) "" else DecryptingIdSource.decryptString(61, 25, "") }, 121, 4), getAppPackage())
                    putExtra(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 4 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 121, 71) }, 7, 4), StringUtils.appendDecoded(StringBuilder().append(getAppPackage()), 116, 4, XorStrings.valueOf().let { seed -> if (seed * 2 % seed == 0) "" else ConstantTable.xorChars(36, 33, "") }))
                })
            }
            manufacturer.contains(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 3 % seed == 0) "" else AppConfigUtils.xorShiftText(125, 74, "") }, 20, 4)) -> {
                // This branch calls a content provider with a Bundle instead of sending a
                // broadcast. ContentResolver.call fails with an exception when no provider answers
                // the URI, and nothing here catches it.
                val bundle = Bundle().apply {
                    putString(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 3 % seed == 0) "" else DecryptingIdSource.decryptString(44, 124, "") }, 3, 3), getAppPackage())
                    putString(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 36) }, 70, 4), StringUtils.appendDecoded(StringBuilder().append(getAppPackage()), 64, 2, XorStrings.valueOf().let { seed -> if (seed * 3 % seed == 0) "" else StringDecoder.decodeText(48, 46, "") }))
                    putInt(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.toString(68, "") }, 81, 1), bitransitionState)
                }
                application.contentResolver.call(Uri.parse(XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 2 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 82) }, 14, 5)), XorStrings.valueOf(XorStrings.valueOf().let { seed -> if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 109, 110) }, 7, 5), null, bundle)
            }
        }
    }

    /**
     * Like RefreshRunnable, but calls refresh. It has the same need for an attached MainActivity,
     * or the cast throws.
     */
    inner class RefreshTask : Runnable {
        override fun run() {
            (getActivity() as MainActivity).refresh()
        }
    }

    /**
     * Turns the unpacked or downloaded configuration into app state. In order, it registers one
     * ConfigSource everywhere it is looked up, optionally starts the debug manager, sets the cache
     * limit and resets every feature. It then applies each parameter by name, fills the primary
     * and secondary code arrays, and stores the named parameter. Last, it sets logging, the record
     * name and tracking, notifies StateHub observers, deletes the plain files of the content cache
     * folder and sets the processor host position.
     */
    @Throws(InvalidStateException::class)
    fun load(h: ResourceStore) {
                
        val file = getCacheDir(null)

                // The same ConfigSource instance is shared by AppContext, its ConfigHolder, the
                // ResourceStore and the ConfigurationRepository, so all of them read one parameter
                // set.
                val h1 = ConfigSource(file)
                AppContext.getInstance().configSource = h1
                AppContext.getInstance().configHolder = ConfigHolder(h1)
                h.attach(h1)
                ConfigurationRepository.getInstance().register(h1)

                // isEnabledSafely returns false instead of throwing when the key is missing or its
                // value is not recognized, so a bad setting just leaves the debug manager off.
                if (isEnabledSafely(`DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { seed -> if (seed * 4 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 31, 30) }))) {
                    initDebugManager()
                }
                // Reset before the loop so that only a matching parameter in this configuration
                // turns reporting back on.
                reportingEnabled = false
                logging.LogHolder.instance.log(app.codec6.StringCodec.decode(22, 2, app.codec6.StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) LabelCodec.decode(125, 102, "") else "" }), null, LogLevel2.INFO)

                // The iterator is taken now, but the parameters are only walked after the cache
                // limit and the feature reset below.
                val iterator = h1.parameters().iterator()
                // Blanks one deviceMap entry before the parameters are applied.
                putValue(app.codec6.StringCodec.decode(72, 2, app.codec6.StringCodec.seed().let { seed -> if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 57, 2) else "" }), "")

                val configParam = h1.find(app.codec6.StringCodec.decode(60, 2, app.codec6.StringCodec.seed().let { seed -> if (seed * 3 % seed != 0) LabelCodec.decode(112, 93, "") else "" }))

                 // Default cache limit, replaced only by a value that parses as an integer above
                 // zero. Example: "25" replaces it, while "0" or "-3" keep the default. A value of
                 // only whitespace never reaches parseInt, and " 25" fails in parseInt because the
                 // untrimmed text is parsed, so it also keeps the default.
                 var tmDisCacheLimit: String? = LabelCodec.decode(45, 2, LabelCodec.seed().let { seed -> if (seed * 4 % seed != 0) CharCodec.decode(8, 17, "") else "" })

                 if (configParam != null) {
                     try {
                         val value = configParam.value
                         // Parse only when the value holds a non-whitespace character
                         var index = 0
                         while (index < value.length) {
                             val codePoint = value.codePointAt(index)
                             if (!Character.isWhitespace(codePoint)) {
                                 // Parses the whole original value, not a trimmed copy. A leading
                                 // space therefore makes parseInt throw NumberFormatException,
                                 // which is only logged.
                                 if (Integer.parseInt(configParam.value) > 0) {
                                     tmDisCacheLimit = configParam.value
                                 }
                                 break
                             }
                             index += Character.charCount(codePoint)
                         }
                     }
                     catch (e: NumberFormatException) {
                        logging.LogHolder.instance.log(LabelCodec.decode(68, 4, LabelCodec.seed().let { seed -> if (seed * 4 % seed != 0) LabelCodec.decode(106, 21, "") else "" }), null, LogLevel2.INFO)
                    }
                 }

                // Written whether or not the parameter was found, so each load replaces the
                // previous limit.
                AppContext.getInstance().cacheLimit = tmDisCacheLimit
               
                // Reset every feature before the parameters are applied
                val manager = componentManager!!
                manager.primarySelection = null
                manager.secondarySelection = null
                // Every field a parameter can set is cleared first. A feature whose parameters are
                // missing from this configuration therefore ends up with no sets, no interval and
                // empty result text rather than values left over from an earlier load.
                for (item in manager.features.values) {
                    item.anyEnabled = false
                    item.resultText = ""
                    item.defaultsOnly = false
                    item.setA = null
                    item.allEnabled = false
                    item.setB = null
                    item.interval = null
                    item.activeSet = null
                }


                // Names are compared ignoring case and checked in a fixed order; the first name
                // that matches decides where the value goes.
                while ( iterator.hasNext() ) {

                    val parameter: ConfigurationParameter = iterator.next()



                    if (parameter.parameter.equals(app.codec6.StringCodec.decode(59, 4, app.codec6.StringCodec.seed().let { seed -> if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 55, 33) }), ignoreCase = true)) {
                        if (parameter.value.equals(app.codec6.StringCodec.decode(96, 2, app.codec6.StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) app.common.TextCodec.decode(50, 121, "") else "" }), ignoreCase = true))
                            // Only this exact value, ignoring case, turns reporting on. Any other
                            // value leaves it false from the reset above.
                            reportingEnabled = true
                    } else if (parameter.parameter.equals(app.codec6.StringCodec.decode(9, 3, app.codec6.StringCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.toString(73, "") }), ignoreCase = true)) {
                        // Display name, code, style and font go to SettingsLoader unchanged, and
                        // the code and name are copied into ContextAPI after the loop.
                        SettingsLoader.displayName = parameter.value
                    } else if (parameter.parameter.equals(app.codec6.StringCodec.decode(111, 3, app.codec6.StringCodec.seed().let { seed -> if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 122) else "" }), ignoreCase = true)) {
                        SettingsLoader.displayCode = parameter.value
                    } else if (parameter.parameter.equals(app.codec6.StringCodec.decode(59, 5, app.codec6.StringCodec.seed().let { seed -> if (seed * 3 % seed != 0) `DVCSConstructionException$1`.toString(24, "") else "" }), ignoreCase = true)) {
                        SettingsLoader.styleName = parameter.value
                    } else if (parameter.parameter.equals(app.codec6.StringCodec.decode(68, 2, app.codec6.StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) `SignerLocation$1`.lastIndexOf("", 24) else "" }), ignoreCase = true)) {
                        SettingsLoader.fontFamily = parameter.value
                    } else if (parameter.parameter.equals(app.codec6.StringCodec.decode(79, 2, app.codec6.StringCodec.seed().let { seed -> if (seed * 5 % seed != 0) `SignerLocation$1`.lastIndexOf("", 4) else "" }), ignoreCase = true)) {
                          try {
                              // A value that is not a float is logged as a warning and the
                              // previous textScale stays.
                              SettingsLoader.textScale = parameter.value.toFloat()
                          }
                          catch (e: NumberFormatException) {
                              logging.LogHolder.instance.report(e, LogLevel3.WARNING)
                              app.codec6.StringCodec.decode(77, 3, app.codec6.StringCodec.seed().let { seed -> if (seed * 5 % seed != 0) LabelCodec.decode(7, 5, "") else "" })
                              app.codec6.StringCodec.decode(78, 5, app.codec6.StringCodec.seed().let { seed -> if (seed * 2 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 104) })
                              parameter.value
                          }
                    } else if (parameter.parameter.equals(app.codec6.StringCodec.decode(37, 6, app.codec6.StringCodec.seed().let { seed -> if (seed * 3 % seed == 0) "" else LabelCodec.decode(17, 88, "") }), ignoreCase = true)) {
                        putValue(app.codec6.StringCodec.decode(19, 5, app.codec6.StringCodec.seed().let { seed -> if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 4) }), parameter.value)
                    } else if (parameter.parameter.equals(app.codec6.StringCodec.decode(79, 1, app.codec6.StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) app.common.TextCodec.decode(50, 95, "") else "" }), ignoreCase = true)) {
                          try {
                              // Example: "120" sets 120 seconds. "2m" is logged as a warning, and
                              // timeoutSeconds keeps its current value, 90 unless an earlier load
                              // changed it.
                              timeoutSeconds = Integer.parseInt(parameter.value)
                          }
                          catch(e: NumberFormatException) {
                              logging.LogHolder.instance.report(e, LogLevel3.WARNING)
                              app.codec6.StringCodec.decode(17, 5, app.codec6.StringCodec.seed().let { seed -> if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.toString(111, "") })
                              app.codec6.StringCodec.decode(113, 6, app.codec6.StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) `HashSP800DRBG$1`.split("", 119) else "" })
                              parameter.value
                          }
                    } else if (parameter.parameter.equals(app.codec6.StringCodec.decode(33, 2, app.codec6.StringCodec.seed().let { seed -> if (seed * 5 % seed == 0) "" else app.common.TextCodec.decode(102, 104, "") }), ignoreCase = true)) {
                        try {
                            // Unlike timeoutSeconds, a bad value here resets progressDelay to -1
                            // instead of keeping the old one.
                            progressDelay = parameter.value.toLong()
                        }
                        catch (e: NumberFormatException) {
                              logging.LogHolder.instance.report(e, LogLevel3.WARNING)
                            progressDelay = -1
                        }
                    } else if (parameter.parameter.equals(app.codec6.StringCodec.decode(7, 3, app.codec6.StringCodec.seed().let { seed -> if (seed * 5 % seed != 0) `BodyPartReference$1`.startsWith(14, "") else "" }), ignoreCase = true)) {
                        // Read by openAppStore as its first URI.
                        storeUrl = parameter.value
                    } else {
                        val value = parameter.value

                        when {
                            app.codec6.StringCodec.decode(33, 3, app.codec6.StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) app.codec6.StringCodec.decode(21, 100, "") else "" }).equals(
                                parameter.parameter,
                                ignoreCase = true
                            ) -> {
                                // Orientation is applied only while activityField is set. The
                                // value picks portrait, landscape or unspecified, ignoring case,
                                // and anything unrecognized falls back to portrait.
                                activityField?.let { act ->
                                    if (app.codec6.StringCodec.decode(35, 6, app.codec6.StringCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else ProtoCodec.valueOf("", 10, 95) }).equals(value, ignoreCase = true)) {
                                        act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    } else if (app.codec6.StringCodec.decode(121, 4, app.codec6.StringCodec.seed().let { seed -> if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 21, 35) }).equals(value, ignoreCase = true)) {
                                        act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                    } else if (app.codec6.StringCodec.decode(124, 2, app.codec6.StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) `DVCSConstructionException$1`.toString(70, "") else "" }).equals(value, ignoreCase = true)) {
                                        act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                    } else {
                                        // Default to portrait if the value isn't recognized
                                        act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    }
                                }
                            }
                            app.codec6.StringCodec.decode(97, 2, app.codec6.StringCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 84) }).equals(
                                parameter.parameter,
                                ignoreCase = true
                            ) -> logging.LogHolder.instance.putAttribute(app.codec6.StringCodec.decode(5, 4, app.codec6.StringCodec.seed().let { seed -> if (seed * 2 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 96) }), parameter.value)
                            // This parameter and the following ones are copied into CacheStore
                            // under their own keys. One of them is also kept as
                            // ImageSource.source.
                            app.codec6.StringCodec.decode(33, 5, app.codec6.StringCodec.seed().let { seed -> if (seed * 3 % seed != 0) app.codec6.StringCodec.decode(26, 23, "") else "" }).equals(
                                parameter.parameter,
                                ignoreCase = true
                            ) -> CacheStore.put(app.codec6.StringCodec.decode(110, 2, app.codec6.StringCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 67) }), parameter.value)
                            app.codec6.StringCodec.decode(15, 5, app.codec6.StringCodec.seed().let { seed -> if (seed * 4 % seed != 0) ProtoCodec.valueOf("", 40, 115) else "" }).equals(
                                parameter.parameter,
                                ignoreCase = true
                            ) -> CacheStore.put(app.codec6.StringCodec.decode(51, 4, app.codec6.StringCodec.seed().let { seed -> if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 61) }), parameter.value)
                            app.codec6.StringCodec.decode(123, 2, app.codec6.StringCodec.seed().let { seed -> if (seed * 5 % seed != 0) LabelCodec.decode(11, 20, "") else "" }).equals(
                                parameter.parameter,
                                ignoreCase = true
                            ) -> {
                                CacheStore.put(app.codec6.StringCodec.decode(77, 3, app.codec6.StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) ProtoCodec.valueOf("", 99, 101) else "" }), parameter.value)
                                ImageSource.source = parameter.value
                            }
                            app.codec6.StringCodec.decode(11, 4, app.codec6.StringCodec.seed().let { seed -> if (seed * 3 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 106) }).equals(
                                parameter.parameter,
                                ignoreCase = true
                            ) -> CacheStore.put(app.codec6.StringCodec.decode(64, 3, app.codec6.StringCodec.seed().let { seed -> if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 36) else "" }), parameter.value)
                            app.codec6.StringCodec.decode(12, 2, app.codec6.StringCodec.seed().let { seed -> if (seed * 5 % seed != 0) `BodyPartReference$1`.startsWith(41, "") else "" }).equals(
                                parameter.parameter,
                                ignoreCase = true
                            ) -> CacheStore.put(app.codec6.StringCodec.decode(48, 5, app.codec6.StringCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.toString(76, "") }), parameter.value)
                            else -> {
                                // Hand the parameter to the first feature that claims its name
                                val activeManager = componentManager!!
                                val parameterName = parameter.parameter
                                // Each feature is tested in order: default-value key, set A key,
                                // set B key, then interval key. The first hit handles the
                                // parameter and breaks out of the feature loop, so a parameter
                                // reaches at most one feature through these keys.
                                for (item in activeManager.features.values) {
                                    val modeKey = item.defaultValueKey
                                    if (modeKey != null && modeKey.equals(parameterName, ignoreCase = true)) {
                                        // The mode starts as the configured value, uppercased with
                                        // the default locale, and may be replaced by the feature's
                                        // stored value below.
                                        var mode = value.uppercase(Locale.getDefault())
                                        // Outcome of this block: the configured value is kept only
                                        // when it is the first special value and the stored value
                                        // is one of two listed values, or when it is the second
                                        // special value and the stored value equals a third.
                                        // Otherwise the stored value wins. If reading the stored
                                        // value throws, a fixed fallback is written instead.
                                        run resolveMode@{
                                            try {
                                                val current = item.readStoredValue()
                                                if (`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed -> if (seed * 2 % seed == 0) "" else `DVCSConstructionException$1`.toString(3, "") }, 4, 50).equals(mode, ignoreCase = true)) {
                                                    if (current.equals(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed -> if (seed * 2 % seed != 0) `DVCSConstructionException$1`.toString(64, "") else "" }, 3, 75), ignoreCase = true)) {
                                                        return@resolveMode
                                                    }
                                                    if (current.equals(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed -> if (seed * 4 % seed != 0) `DVCSConstructionException$1`.toString(11, "") else "" }, 3, 95), ignoreCase = true)) {
                                                        return@resolveMode
                                                    }
                                                }
                                                if (`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed -> if (seed * 4 % seed == 0) "" else app.common.TextCodec.decode(42, 2, "") }, 2, 85).equals(mode, ignoreCase = true)) {
                                                    if (!current.equals(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed -> if (seed * 5 % seed != 0) `SignerLocation$1`.lastIndexOf("", 107) else "" }, 4, 125), ignoreCase = true)) {
                                                        mode = current
                                                    }
                                                } else {
                                                    mode = current
                                                }
                                            } catch (e: Exception) {
                                                logging.LogHolder.instance.report(e, LogLevel3.ERROR)
                                                mode = `SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed -> if (seed * 3 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 84) }, 4, 16)
                                            }
                                        }
                                        val context = item.context
                                        // Written to the preferences file named after the feature
                                        // context's package name, under the feature's own key.
                                        // commit() blocks until written.
                                        val editor = context.getSharedPreferences(context.packageName, 0).edit()
                                        editor.putString(item.prefsKey, mode)
                                        editor.commit()
                                        break
                                    }
                                    val primaryKey = item.setAKey
                                    if (primaryKey != null && primaryKey.equals(parameterName, ignoreCase = true)) {
                                        // defaultsOnly is cleared before parsing so that parseSetA
                                        // can set it. When it is still false afterwards, the set
                                        // is loaded with loadSetA.
                                        item.defaultsOnly = false
                                        item.setA = null
                                        item.parseSetA(value)
                                        if (!item.defaultsOnly) {
                                            item.loadSetA()
                                        }
                                        break
                                    }
                                    val secondaryKey = item.setBKey
                                    if (secondaryKey != null && secondaryKey.equals(parameterName, ignoreCase = true)) {
                                        // Same pattern for set B: allEnabled is cleared before
                                        // parseSetB, and loadSetB runs only while it stays false.
                                        item.allEnabled = false
                                        item.setB = null
                                        item.parseSetB(value)
                                        if (!item.allEnabled) {
                                            item.loadSetB()
                                        }
                                        break
                                    }
                                    val limitKey = item.intervalKey
                                    if (limitKey != null && limitKey.equals(parameterName, ignoreCase = true)) {
                                        item.interval = null
                                        // Example: parsed 30 with default 60 gives 30, and parsed
                                        // 90 with default 60 gives 60. An unparseable value takes
                                        // the default. A null default, or one equal to 0.0, lets
                                        // the parsed value through unchanged.
                                        val parsedLimit = ConfigRefresher.parseNonNegative(value)
                                        val defaultLimit = item.loadIntervalValue()
                                        // Keep the smaller of the parsed and the default limit
                                        if (parsedLimit == null) {
                                            item.interval = defaultLimit
                                        } else if (defaultLimit != null && !defaultLimit.equals(0.0)) {
                                            if (parsedLimit.compareTo(defaultLimit) < 0) {
                                                item.interval = parsedLimit
                                            } else {
                                                item.interval = defaultLimit
                                            }
                                        } else {
                                            item.interval = parsedLimit
                                        }
                                        // Rescheduled after every interval change, even when the
                                        // resulting interval is null.
                                        item.scheduleRefresh()
                                        break
                                    }
                                    // These two selection checks sit inside the feature loop. With
                                    // N features, a matching primary selection is reset and
                                    // updated N times with the same value, and with no features
                                    // neither selection is touched.
                                    if (app.common.TextCodec.decode(104, 6, app.common.TextCodec.seed().let { seed -> if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 51, 46) else "" }).equals(parameterName, ignoreCase = true)) {
                                        activeManager.primarySelection = null
                                        activeManager.updatePrimarySelection(value)
                                        continue
                                    }
                                    if (app.common.TextCodec.decode(60, 3, app.common.TextCodec.seed().let { seed -> if (seed * 2 % seed == 0) "" else app.common.TextCodec.decode(90, 122, "") }).equals(parameterName, ignoreCase = true)) {
                                        activeManager.secondarySelection = null
                                        // A value that is null or only whitespace and control
                                        // characters leaves the secondary selection null.
                                        if (value != null && !value.trim { it <= ' ' }.isEmpty()) {
                                            activeManager.secondarySelection = value
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                // Copied after the loop, so ContextAPI gets the last value each parameter set, or
                // the earlier SettingsLoader values when the configuration lacks them.
                ContextAPI.displayCode = SettingsLoader.displayCode
                ContextAPI.displayName = SettingsLoader.displayName

                    // Take the first parameter that matches one of the code keys
                    val primaryTarget = AppContext.getInstance()
                    ServiceLocator.ensureReady()

                    var psArr: IntArray? = null
                    var valueTemp: String? = null
                    val codeIterator = AppContext.getInstance().configSource.parameters().iterator()
                    // The three nested negated checks skip parameters whose name matches none of
                    // the three keys, ignoring case. The first parameter matching any of them
                    // supplies the value.
                    while (codeIterator.hasNext()) {
                        val parameter: ConfigurationParameter = codeIterator.next()
                        if (!parameter.parameter.equals(ProtoCodec.valueOf(ProtoCodec.valueOf().let { seed -> if (seed * 4 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 105) }, 73, 3), ignoreCase = true)) {
                            if (!parameter.parameter.equals(ProtoCodec.valueOf(ProtoCodec.valueOf().let { seed -> if (seed * 5 % seed != 0) app.common.TextCodec.decode(116, 22, "") else "" }, 46, 5), ignoreCase = true)) {
                                if (!parameter.parameter.equals(ProtoCodec.valueOf(ProtoCodec.valueOf().let { seed -> if (seed * 5 % seed == 0) "" else CharCodec.decode(1, 121, "") }, 2, 5), ignoreCase = true)) {
                                    continue
                                }
                            }
                        }
                        valueTemp = parameter.value
                        break
                    }
                    if (valueTemp != null && valueTemp != "") {
                        val stringArr: Array<String> =
                            Pattern.compile("").split(valueTemp)
                        // Each split piece is parsed as an int. A piece that is not a number
                        // leaves 0 in its slot and is not reported, so pieces "3", "x" and "7"
                        // give [3, 0, 7].
                        psArr = IntArray(stringArr.size)
                        for (p in stringArr.indices) {
                            try {
                                psArr[p] =
                                    Integer.parseInt(stringArr[p])
                            } catch (e: NumberFormatException) {
                                ProtoCodec.valueOf(ProtoCodec.valueOf().let { seed -> if (seed * 4 % seed == 0) "" else LabelCodec.decode(82, 114, "") }, 89, 5)
                                ProtoCodec.valueOf(ProtoCodec.valueOf().let { seed -> if (seed * 2 % seed != 0) LabelCodec.decode(29, 122, "") else "" }, 108, 2)
                            }
                        }
                    }
                    // A missing or empty parameter stores null here, replacing any codes from an
                    // earlier load.
                    primaryTarget.primaryCodes = psArr

                    val secondaryTarget = AppContext.getInstance()
                    ServiceLocator.ensureReady()
                    var rdArr: IntArray? = null
                    var rdTemp: String? = null
                    // Same parse for the secondary codes, taken from a single key.
                    val iterator1 = AppContext.getInstance().configSource.parameters().iterator()
                    while (iterator1.hasNext()) {
                        val parameter: ConfigurationParameter = iterator1.next()
                        if (parameter.parameter.equals(LabelCodec.decode(30, 1, LabelCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else LabelCodec.decode(14, 50, "") }), ignoreCase = true)) {
                            rdTemp = parameter.value
                            break
                        }
                    }
                    if (rdTemp != null && rdTemp != "") {
                        val stringArr: Array<String> =
                            Pattern.compile("").split(rdTemp)
                        rdArr = IntArray(stringArr.size)
                        for (r in stringArr.indices) {
                            try {
                                rdArr[r] =
                                    Integer.parseInt(stringArr[r])
                            } catch (e: NumberFormatException) {
                                LabelCodec.decode(87, 2, LabelCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else app.common.TextCodec.decode(64, 99, "") })
                                LabelCodec.decode(108, 2, LabelCodec.seed().let { seed -> if (seed * 3 % seed != 0) `BodyPartReference$1`.startsWith(13, "") else "" })
                            }
                        }
                    }
                    secondaryTarget.secondaryCodes = rdArr

                     storeParameter(h1)

                logging.LogHolder.instance.log(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { seed -> if (seed * 5 % seed != 0) ProtoCodec.valueOf("", 27, 77) else "" }, 5), null, LogLevel2.INFO)
                // When this parameter exists, its value is parsed into log settings. A parse
                // failure is reported as a LogConfigException and replaced by the parser's
                // defaults, so LogHolder still receives settings. Any other failure leaves the
                // previous logSettings in place.
                val logParameter = h1.find(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { seed -> if (seed * 2 % seed == 0) "" else app.common.TextCodec.decode(116, 38, "") }, 4))
                if (logParameter != null) {
                    try {
                        val value = logParameter.value
                        val parser = LogConfigParser(AppSettings(3), ParseMode(3))
                        val logSettings = LogSettings()
                        // Fall back to the parser's defaults when the value can't be parsed
                        val logConfig = try {
                            parser.parse(value)
                        } catch (e: Exception) {
                            logging.LogHolder.instance.report(LogConfigException(e.message), LogLevel3.WARNING)
                            parser.defaults()
                        }
                        logSettings.config = logConfig
                        logging.LogHolder.logSettings = logSettings
                    } catch (e: Exception) {
                        logging.LogHolder.instance.report(e, LogLevel3.WARNING)
                    }
                }

                                // applyParameter names the record holder from one parameter, and
                                // loadTrackingConfig rebuilds the tracking configuration from the
                                // repository's default entry.
                                applyParameter(h1)
                loadTrackingConfig(h1)
                logging.LogHolder.instance.log(`BodyPartReference$1`.startsWith(3, `BodyPartReference$1`.startsWith().let { seed -> if (seed * 2 % seed != 0) ProtoCodec.valueOf("", 63, 109) else "" }), null, LogLevel2.INFO)
                
                debug = false 
                
                val j = AppContext.getInstance()

                // The configured value is stored into deviceMap through the located dispatcher.
                // The cast requires that dispatcher to be an AppController.
                val recordingPeriodStr = AppContext.config().getValue()
                val dispatcher = ServiceLocator.getDispatcher()
                val valueKey = `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { seed -> if (seed * 4 % seed != 0) ProtoCodec.valueOf("", 87, 43) else "" }, 3)
                (dispatcher as AppController).putValue(valueKey, recordingPeriodStr)

                cancelled = true

                // Observers of StateHub receive a one-element Vector holding the refresh command
                // id.
                val observerCMD = RefreshCommand(AppContext.getInstance()).appContext
                val csKey = RefreshCommand.commandId
                val compList = Vector<String>()
                compList.addElement(csKey)
                StateHub.observable.notifyObservers(compList)

                                // Throws InvalidStateException(MISSING_CONTEXT) if the context
                                // holder is empty at this point, which performSync maps to 523.
                                if (ContextHolder.appContext == null) {
                    throw InvalidStateException(ErrorReason.MISSING_CONTEXT)
                }
                // toInt throws NumberFormatException when slot 26 is not numeric, and performSync
                // maps that to 541.
                val cacheVersion = AppContext.config().values.get(26).toInt()
                val componentCount = AppContext.config().revision()
                val contentCacheFolder = (ConfigStore.cacheFile.value as CacheFile).directory
                // Remove the plain files of the cache directory
                if (contentCacheFolder.exists()) {
                    // Only plain files at the top level are deleted. Subdirectories are kept, and
                    // a failed delete is ignored.
                    for (cacheFile in contentCacheFolder.listFiles()) {
                        
                            if (cacheFile.isDirectory == false) {
                                
                                cacheFile.delete()
                            }
                       
                    }
                }



                (ConfigStore.processorHost.value as ProcessorHost).setPosition(cacheVersion, componentCount)

    }

    /**
     * Attaches a screen. It reads the app's ApplicationInfo flags (0 when the package lookup
     * fails), stores the screen weakly in activityRef and strongly in view, and installs
     * focusChangeListener on the new window's decor view. Removing the listener before adding it
     * keeps repeated attaches of the same window from registering it twice. attached is set only
     * the first time.
     */
    fun attachView(screen: BaseScreenActivity) {
        var v: Int
        try {
            val packageName = application!!.packageName
            // flags holds ApplicationInfo bit flags. The test below looks only at the debuggable
            // bit.
            v = application!!.packageManager.getPackageInfo(packageName, 0).applicationInfo!!.flags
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
        val observer = screen.window.decorView.viewTreeObserver
        observer.removeOnGlobalFocusChangeListener(focusChangeListener)
        observer.addOnGlobalFocusChangeListener(focusChangeListener)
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

    /**
     * Removes one fixed key, without prefixKey, from a named private preferences file and commits
     * synchronously. Every other entry stays.
     */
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

    /**
     * Stores the count as given; negative values are kept too.
     */
    fun setRetryCount(originalLoader: Int) {
        val v: Int = `HashSP800DRBG$1`.split()
        `HashSP800DRBG$1`.split(if (v * 2 % v == 0) "" else ConfigurationProcessor.decode(99, 116, ""), 4)
        val v2: Int = `HashSP800DRBG$1`.split()
        `HashSP800DRBG$1`.split(if (v2 * 5 % v2 != 0) `DVCSConstructionException$1`.toString(70, "") else "", 4)
        this.retryCount = originalLoader
    }

    /**
     * Finishes the stored activity, if any, and then ends the whole process with System.exit(0),
     * so nothing after this call runs. flowController must not be null, and activity must be a
     * MainActivity or null for the cast.
     */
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

    /**
     * Creates the shared SessionController on first use. On every call it then sets the
     * controller's host to the serial, stores the system identifier in the state, and registers
     * the device key and a deviceMap value in the translation registry. The first-use path needs
     * TracedTask's delegate to be a SenderProvider and FactoryRegistry's factory to be set, which
     * initWithActivity arranges. Without them it throws RuntimeException.
     */
    fun configureSession() {
        val serial = getSerialNumber()
        val startsWith: Int = `BodyPartReference$1`.startsWith()
        `BodyPartReference$1`.startsWith(5, if (startsWith * 3 % startsWith == 0) "" else `DVCSConstructionException$1`.toString(87, ""))
        val startsWith1: Int = `BodyPartReference$1`.startsWith()
        `BodyPartReference$1`.startsWith(3, if (startsWith1 * 3 % startsWith1 != 0) ConfigurationProcessor.decode(21, 13, "") else "")
        AppContext.getState().javaClass
        // Builds the shared session controller on first use
        if (SessionController.instance == null) {
            // The controller gets pending false, a PinVerifier(8) context, a gateway-backed
            // callback and an accessibility presenter over an ErrorNotifier. It is published to
            // SessionController.instance only after all of them are set, so a throw along the way
            // leaves instance null and the next call tries again.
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

            if (FactoryRegistry.instance == null) {
                FactoryRegistry.instance = FactoryRegistry()
            }

            val dispatcher = FactoryRegistry.instance!!.factory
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

            // The sender and the factory are fetched again for the notifier, with the same null
            // checks as above.
            val sender2 = TracedTask.instance!!.delegate as SenderProvider?
            if (sender2 == null) {
                val split: Int = `HashSP800DRBG$1`.split()
                throw RuntimeException(`HashSP800DRBG$1`.split(
                    if (split * 5 % split == 0) "" else `DVCSConstructionException$1`.toString(6, ""), 4))
            }

            if (FactoryRegistry.instance == null) {
                FactoryRegistry.instance = FactoryRegistry()
            }

            val dispatcher2 = FactoryRegistry.instance!!.factory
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
        val systemId = this.getSystemIdentifier()
        val startsWith2: Int = `BodyPartReference$1`.startsWith()
        `BodyPartReference$1`.startsWith(4, if (startsWith2 * 4 % startsWith2 != 0) `SecP192K1Field$1`.endsWith("", 77, 96) else "")
        val startsWith3: Int = `BodyPartReference$1`.startsWith()
        `BodyPartReference$1`.startsWith(5, if (startsWith3 * 5 % startsWith3 != 0) `BodyPartReference$1`.startsWith(87, "") else "")
        // Set on every call, so the state always holds the identifier resolved most recently, even
        // when that is null.
        AppContext.getState().systemId = systemId
        AppContext.getState().javaClass
        val deviceKey: String = AppContext.getState().deviceKey
        (AppContext.getState().deviceInfo as DeviceInfoCollector).javaClass
        // The deviceMap lookup must find a value. A miss makes the !! throw, which is logged and
        // replaced by a bare RuntimeException without the cause.
        val value = try {
            val controller = getInstance()
            val valueOf: Int = XorStrings.valueOf()
            val key: String = XorStrings.valueOf(
                if (valueOf * 3 % valueOf != 0) AppConfigUtils.xorShiftText(96, 94, "") else "",
                101,
                2
            )
            controller.javaClass
            getValue(key)!!
        } catch (e: Exception) {
            LogHub.instance.d(e, LogLevel3.ERROR)
            throw RuntimeException()
        }

        val registryBase = AppComponents.instance.translationRegistry
        val keyH: Int = StringDecoder.nextKey()
        val label: String = StringDecoder.decode(12, 5, if (keyH * 3 % keyH != 0) XorStrings.valueOf(
            "",
            17,
            67
        ) else "")
        val registry = registryBase as TranslationRegistry
        // Two registrations: the device key under one label and the looked-up deviceMap value
        // under another.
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

    /**
     * Removes two fixed preferences first. When the id is in pendingRequests, it then schedules
     * that entry's removal 500 ms later on the main handler. Last, it dismisses the progress
     * dialog or popup kept under the id and drops the id from both tables. An unknown id leaves
     * both tables unchanged.
     */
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

        // progressDialogs is checked first; a popup is used only when no progress dialog has this
        // id.
        val dialog: Dialog? = this.progressDialogs[dialogId] ?: this.popups[dialogId]?.dialog
        if (dialog != null) {
            dialog.dismiss()
            this.progressDialogs.remove(dialogId)
            this.popups.remove(dialogId)
        } else {
            val key5: Int = StringDecoder.nextKey()
            StringDecoder.decode(88, 4, if (key5 * 5 % key5 == 0) "" else `HashSP800DRBG$1`.split("", 103))
            val key6: Int = StringDecoder.nextKey()
            StringDecoder.decode(8, 2, if (key6 * 3 % key6 == 0) "" else StringDecoder.decode(115, 87, ""))
            val key7: Int = StringDecoder.nextKey()
            StringDecoder.decode(43, 4, if (key7 * 5 % key7 == 0) "" else ConfigurationProcessor.decode(126, 73, ""))
        }

    }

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
        // Stored before anything else, so later steps and other methods such as exitApp and
        // openAppStore see this activity even if a step below throws.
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
                // The preference copy runs only when the activity's local class name equals one
                // fixed name. For any other activity it is skipped.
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
                    // getPreferences(0) opens the activity's own private file, named after the
                    // activity class, separate from the application-level file opened above.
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
                        // Each of the six value types SharedPreferences can hold (Int, String,
                        // Boolean, Float, Long and string Set) has a branch here, so every entry
                        // is carried over with its type.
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
                        // The marker goes into the same edit as the copied entries, so they become
                        // visible together. apply() updates memory at once and writes to disk in
                        // the background.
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
                // Any failure during the copy is logged and becomes CodedException 457, so
                // initWithActivity stops before any service is registered.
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
        // getMemoryCache installs ImageCache2.imageCache on its first call; the !! on the next
        // line relies on that.
        cacheManager = getMemoryCache()
        val imageCache = ImageCache2.imageCache!!
        val pairHashtable = imageCache.entries
        // The index is a preference string of entries. Each entry must split into exactly three
        // parts: key, file path and expiry date. Entries with another part count, an empty key or
        // path, or a date that fails to parse are left out.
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
                            // A later entry with the same key replaces an earlier one in the
                            // table.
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
            // Keys are gathered first and removed in a second pass, so the table is not changed
            // while its keys are being enumerated.
            for (k: String in pairHashtable.keys()) {
                val pcDate: Pair<String, Date>? = pairHashtable[k]
                // Example: an entry whose date parsed to the day before now makes now.compareTo
                // return a positive value, so its file is deleted and the entry dropped. An entry
                // dated later than now stays.
                if (pcDate != null && now.compareTo(pcDate.second) > 0) {
                    keysToDelete.add(k)
                }
            }
            for (k: String in keysToDelete) {
                ImageCache.deleteFile(pairHashtable[k]!!.first)
                pairHashtable.remove(k)
            }
            // The pruned index is written back only when an index existed; an absent index stays
            // absent.
            imageCache.saveIndex()
        }
        // From here on every ServiceLocator slot is filled. Singletons such as ParameterConverter,
        // PreferenceAccessor, PreferenceProvider, NetworkInfo and PreferenceHandler are created
        // only when missing, so a second call reuses them, while the other slots get new
        // instances.
        ServiceLocator.eventTracker = EmptyTracker()
        ServiceLocator.mainListener = this
        if (ParameterConverter.instance == null) {
            ParameterConverter.instance = ParameterConverter(7)
        }
        ServiceLocator.contentResolver = ParameterConverter.instance
        ServiceLocator.applicationAppInfo = defaultSettings
        ServiceLocator.appContainer = DeviceInfoCollector(application.applicationContext)
        AppContext.getState().deviceInfo = ServiceLocator.appContainer
        // The device key is read from the collector just installed, so it reflects this
        // application context.
        AppContext.getState().deviceKey = (ServiceLocator.appContainer as DeviceInfoCollector).getKeyValue()
        ServiceLocator.context = ViewUpdateAdapter(application.applicationContext)
        ServiceLocator.contextComponent = MiscUtils(6)
        ServiceLocator.deviceInfo = DisplayUtils2(7)
        ServiceLocator.tracker = AnalyticsDispatcher
        ServiceLocator.applicationContextHandler = ContextHandler()
        ServiceLocator.contextProvider = MessageUtil(
            SessionStateResolver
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
        // Reused accessor instances get the current application assigned each time.
        accessor!!.application = smart
        ServiceLocator.preferenceAccessor = accessor
        ServiceLocator.paramHandler = ParamHandler(4)
        if (PreferenceProvider.instance == null) {
            PreferenceProvider.instance = PreferenceProvider()
        }
        ServiceLocator.preferenceProvider = PreferenceProvider.instance
        // NetworkInfo is registered with StateHub's observable only when it is first created, so
        // repeated calls do not subscribe it twice there.
        if (NetworkInfo.instance == null) {
            NetworkInfo.instance = NetworkInfo()
            StateHub.observable.addObserver(NetworkInfo.instance)
        }
        ServiceLocator.networkInfo = NetworkInfo.instance
        ServiceLocator.interceptor = AnalyticsReporter()
        this.initDataStore2(application.applicationContext)
        val controller = getInstance()
        if (NetworkInfo.instance == null) {
            NetworkInfo.instance = NetworkInfo()
            StateHub.observable.addObserver(NetworkInfo.instance)
        }
        // Added to listeners on every call; a second initWithActivity adds the same NetworkInfo
        // again.
        controller.listeners.add(NetworkInfo.instance!!)
        if (PreferenceHandler.instance == null) {
            // The static parser is built only together with the first PreferenceHandler.
            PreferenceHandler.parser = ParserBuilder().build()
            PreferenceHandler.instance = PreferenceHandler()
        }
        ServiceLocator.preferenceHandler = PreferenceHandler.instance
        ServiceLocator.diskCache = DiskCacheAdapter(TortaLiaCache.instance)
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
            // The debug logger is installed only when its setting reads as enabled. A failure here
            // is logged and startup continues.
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
        // Wires the network layer that configureSession needs later: TracedTask's delegate becomes
        // a SenderProvider over a ByteDecoder on the MacProviderFactory factory, and
        // FactoryRegistry's factory becomes a RequestDispatcher over a HashHolder with the hash
        // factory.
        val macProviderFactory = MacProviderFactory.hmacFactory.value
        val protocolDelegate = SenderProvider(ByteDecoder(macProviderFactory))
        if (TracedTask.instance == null) {
            TracedTask.instance = TracedTask()
        }
        TracedTask.instance!!.delegate = protocolDelegate
        val hashFactory = HashFactory.hashFactory.value
        val hashHolder = HashHolder()
        hashHolder.provider = hashFactory
        val networkFactory = RequestDispatcher(hashHolder)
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
        // A new TracedTask serves as the dialog completion. It is separate from the shared
        // TracedTask.instance set above.
        val callback = TracedTask()
        callback.delegate = chatHandler::onComplete
        dialogAction.completion = callback
        var hooks = getInstance().entries
        TrackingRouter.sendGet(chatHandler.description, emptyMap(), EventTracker)
        val poster = chatHandler.dialogAction
        if (hooks == null) {
            hooks = emptyList()
        }
        // One latch count per hook, with each HookRunner posted to the dialog action's handler
        // with the same latch. With no hooks the latch starts at zero.
        val latch = CountDownLatch(hooks.size)
        for (hook in hooks) {
            poster.handler.post(HookRunner(poster, hook, latch))
        }
        val completion = poster.completion
        // A LatchTask on a new thread receives the latch and the completion. It is started only
        // when the dialog action has a completion, which was assigned a few lines above.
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
        // ServiceLocator is marked ready before the startup config runs.
        ServiceLocator.setReady(true)
        StartupConfig.get().run()
        val configLogSeed = `BodyPartReference$1`.startsWith()
        LogHub.instance.info(
            `BodyPartReference$1`.startsWith(
                1,
                if (configLogSeed * 3 % configLogSeed == 0) "" else ConfigurationProcessor.xorChars(17, 19, "")
            ), null, InfoLevel
        )
        // When the default setting reads as enabled, startup counts as done without checking
        // StartupConfig's values. Otherwise a non-empty value under key "200" aborts: a message is
        // formatted from keys 201, 200 and 202, the code is parsed from key 200, and after a
        // tracking post CodedException is thrown.
        val incomplete = isEnabledDefault()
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
                // Example: a value of "404" throws CodedException(404, message), and "E404" throws
                // CodedException(-1, message) after logging the parse error.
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

    /**
     * Deletes the files at the top of the cache directory (a subdirectory that still holds files
     * stays, since File.delete fails on it), marks AppContext not ready and evicts the memory
     * cache. getMemoryCache runs first so that the cache exists to evict.
     */
    fun clearCache() {
        val seed1 = `DVCSConstructionException$1`.toString_2()
        `DVCSConstructionException$1`.toString(
            1,
            if (seed1 * 4 % seed1 != 0) `DVCSConstructionException$1`.toString(16, "") else ""
        )
        val seed2 = `DVCSConstructionException$1`.toString_2()
        `DVCSConstructionException$1`.toString(
            5,
            if (seed2 * 3 % seed2 != 0) `BodyPartReference$1`.startsWith(23, "") else ""
        )
        val files = getCacheDir(null).listFiles()
        if (files != null) {
            for (file in files) {
                file.delete()
            }
        }
        AppContext.getInstance().setReady(false)
        getMemoryCache()
        ImageCache2.memoryCache?.evictAll()
    }

    /**
     * Collapses every component group, unless the view is a VTComponentView that an active group
     * contains; in that case all groups stay as they are.
     */
    fun collapseGroups(view: View) {
        val groups = componentGroups
        if (groups.isEmpty()) return
        if (view is VTComponentView) {
            val instanceGroups = getInstance().componentGroups
            if (instanceGroups.isNotEmpty()) {
                // Keep the groups open when an active group holds the touched component.
                for (group in instanceGroups) {
                    if (group.active && group.root.containsComponent(view.getVTUIComponent())) {
                        return
                    }
                }
            }
        }
        for (group in groups) {
            group.collapse()
        }
    }

    /**
     * The first group whose select accepts the view wins. Every other group is marked inactive,
     * and the winner's own active flag is left to select. When no group accepts the view, nothing
     * changes.
     */
    fun selectGroup(view: VTComponentView) {
        val groups = componentGroups
        if (groups.isEmpty()) return
        var selected: ComponentGroup? = null
        for (group in groups) {
            if (group.select(view)) {
                selected = group
                break
            }
        }
        if (selected == null) return
        for (other in groups) {
            if (selected !== other) {
                other.active = false
            }
        }
    }

    /**
     * Runs every action hook, then looks for the parameter with this name, ignoring case. It
     * searches the screen record of the current context when that context is not enabled, and the
     * global configuration otherwise. Only the first matching parameter counts: if its value
     * passes the check, the session is refreshed and a DeferredWrite is posted to the main thread.
     */
    fun runParameterAction(name: String) {
        for (hook in ActionHooks.INSTANCE.hooks) {
            hook.onAction()
        }
        val configuration = AppContext.getInstance().configSource
        var selection = NavigationStack.currentContext
        var override: ScreenRecord? = null
        if (selection != null && !selection.isEnabled()) {
            if (selection.isReady()) {
                selection = NavigationStack.currentContext
            }
            // The screen is looked up by the name of the context read last, or with null when
            // there is none.
            override = ScreenRecord.findScreen(if (selection != null) selection.getName() else null)
        }
        for (parameter in (if (override != null) override.dispatcher else configuration).getParameters()) {
            if (!parameter.getParameter().equals(name, ignoreCase = true)) {
                continue
            }
            val value = parameter.getValue()
            if (!value.equals("", ignoreCase = true)) {
                configureSession()
                // DeferredWrite receives the screen record, which is null when the global
                // configuration supplied the value.
                runOnMainThread(DeferredWrite(this, override, value))
            }
            break
        }
    }

    fun notifyListeners() {
        val seed = `SignerLocation$1`.lastIndexOf()
        LogHub.instance.log(
            `SignerLocation$1`.lastIndexOf(
                if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 42, 85) else "",
                3
            ),
            null,
            LogLevel2.DEFAULT
        )
        for (listener in stateListeners) {
            // Listeners get no callback here; each entry is only touched.
            listener.javaClass
        }
    }

    /**
     * True when the system identifier or the serial number is null or empty. Each identifier may
     * be resolved twice, once for the null test and once for isEmpty, each time through the full
     * resolveResource chain.
     */
    fun isIdentityMissing(): Boolean {
        return getSystemIdentifier() == null || getSerialNumber() == null ||
            getSystemIdentifier()!!.isEmpty() || getSerialNumber()!!.isEmpty()
    }

    /**
     * Rereads and reparses on every call; nothing is cached. getString returns the empty default
     * for a missing key, which the !! relies on.
     */
    fun loadStoredSettings(): StoredSettings {
        val context: Context = application
        val seed1 = textcodec.TextCodec.seed()
        val sharedPreferences = context.getSharedPreferences(
            textcodec.TextCodec.decode(69, 3, if (seed1 * 2 % seed1 == 0) "" else textcodec.TextCodec.decode(56, 13, "")),
            0
        )
        val seed2 = textcodec.TextCodec.seed()
        val string = sharedPreferences.getString(
            textcodec.TextCodec.decode(85, 1, if (seed2 * 4 % seed2 == 0) "" else textcodec.TextCodec.decode(86, 81, "")),
            ""
        )
        val settings = StoredSettings(null)
        settings.data = StoredSettings.parse(string!!)
        return settings
    }

    @JvmOverloads
    fun reportError(code: Int, message: String?, detail: String? = null) {
        if (traceEnabled) {
            val seed1 = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(
                if (seed1 * 4 % seed1 == 0) "" else ByteCodec.decode(6, 90, ""),
                4
            )
            val seed2 = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(
                if (seed2 * 4 % seed2 != 0) `DVCSConstructionException$1`.toString(4, "") else "",
                1
            )
        }
        showError(code, message, detail)
    }

    /**
     * Below API 26 it returns Build.SERIAL directly. From API 26 it returns Build.getSerial() only
     * when checkSelfPermission gives 0, which is PERMISSION_GRANTED, and null otherwise. On those
     * versions getActivity() must not be null, or the !! throws.
     */
    fun getDeviceSerial(): String? {
        val sdk = Build.VERSION.SDK_INT
        if (sdk < 26) {
            return Build.SERIAL
        }
        if (sdk >= 26) {
            val current = getActivity()
            val seed = `DVCSConstructionException$1`.toString_2()
            if (ContextCompat.checkSelfPermission(
                    current!!,
                    `DVCSConstructionException$1`.toString(
                        5,
                        if (seed * 3 % seed != 0) ByteCodec.decode(56, 105, "") else ""
                    )
                ) == 0
            ) {
                return Build.getSerial()
            }
        }
        return null
    }

    /**
     * Does nothing while no screen is attached. With a configuration and a popupReference, it
     * decrypts the reference and, if it splits into exactly three parts, builds popup components
     * from them. A missing reference, a different part count or a build failure falls back to a
     * plain ProgressDialog kept in progressDialogs. Otherwise it shows a non-cancelable themed
     * PopupDialog kept in popups.
     */
    fun showProgress(key: String, title: String?, message: String?) {
        if (getActivity() != null) {
            val seed1 = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(
                if (seed1 * 3 % seed1 != 0) `SignerLocation$1`.lastIndexOf("", 21) else "",
                5
            )
            val seed2 = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(
                if (seed2 * 2 % seed2 != 0) `BodyPartReference$1`.startsWith(15, "") else "",
                5
            )
            val seed3 = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (seed3 * 5 % seed3 != 0) textcodec.TextCodec.decode(85, 87, "") else "", 2)
            val seed4 = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(
                if (seed4 * 3 % seed4 != 0) `DVCSConstructionException$1`.toString(40, "") else "",
                3
            )
            val seed5 = `HashSP800DRBG$1`.split()
            val remainder = seed5 * 3 % seed5
            `HashSP800DRBG$1`.split(if (remainder == 0) "" else `HashSP800DRBG$1`.split("", 18), 2)
            val seed6 = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(
                if (seed6 * 4 % seed6 != 0) `SecP192K1Field$1`.endsWith("", 108, 13) else "",
                2
            )

            // The popup reference is stored encrypted as three joined parts.
            val reference = popupReference
            val parts: Array<String>? =
                if (AppContext.getInstance().configSource != null && reference != null && !reference.isEmpty()) {
                    Pattern.compile(Pattern.quote("")).split(SecretBox.decrypt(popupReference, null))
                } else {
                    null
                }
            // The first part doubles as the theme name and as the first component reference.
            val themeName = if (parts != null && parts.size == 3) parts[0] else null
            val components = if (parts != null && parts.size == 3) {
                try {
                    ConfigurationRepository.getInstance().configurations.buildComponents(
                        ConfigurationRepository.getInstance().dispatcher!!.findDefault().code,
                        parts[0],
                        parts[1],
                        parts[2]
                    )
                } catch (e: Exception) {
                    LogHub.instance.error(e, LogLevel3.ERROR)
                    val seed7 = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(
                        if (seed7 * 4 % seed7 != 0) `HashSP800DRBG$1`.split("", 83) else "",
                        2
                    )
                    val seed8 = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(
                        if (seed8 * 4 % seed8 == 0) "" else `BodyPartReference$1`.startsWith(17, ""),
                        4
                    )
                    val seed9 = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(
                        if (seed9 * 4 % seed9 == 0) "" else `SecP192K1Field$1`.endsWith("", 4, 61),
                        1
                    )
                    val seed10 = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(
                        if (seed10 * 4 % seed10 != 0) ShiftCodec.decode(57, 124, "") else "",
                        3
                    )
                    null
                }
            } else {
                null
            }

            if (components == null) {
                val seed7 = `HashSP800DRBG$1`.split()
                `HashSP800DRBG$1`.split(if (seed7 * 4 % seed7 != 0) ByteCodec.decode(68, 12, "") else "", 4)
                val seed8 = `HashSP800DRBG$1`.split()
                `HashSP800DRBG$1`.split(
                    if (seed8 * 2 % seed8 == 0) "" else `DVCSConstructionException$1`.toString(51, ""),
                    1
                )
                val dialog = ProgressDialog.show(getActivity(), title, message)
                progressDialogs[key] = dialog
            } else {
                // The shared ThemeApplier.theme is switched to the popup's theme only while the
                // popup is built and shown, then the previous theme is put back.
                val previousTheme: ConfigurationTheme? = ThemeApplier.theme
                val profileContext = ErrorCode(null, KeyDefaults.DEFAULT.code)
                ThemeApplier.theme = ThemeApplier.resolveViewTheme(AppContext.getInstance().configSource, themeName, profileContext)
                val params = HashMap<String, String>()
                val seed7 = `HashSP800DRBG$1`.split()
                val titleKey = `HashSP800DRBG$1`.split(
                    if (seed7 * 4 % seed7 != 0) `BodyPartReference$1`.startsWith(85, "") else "",
                    4
                )
                val seed8 = `HashSP800DRBG$1`.split()
                val seed9 = ParamMapUtil.putLocalized(
                    3,
                    if (seed8 * 3 % seed8 != 0) `SecP192K1Field$1`.endsWith("", 13, 60) else "",
                    titleKey,
                    params
                )
                val messageKey = `HashSP800DRBG$1`.split(
                    if (seed9 * 3 % seed9 == 0) "" else SecretBox.decode(5, 64, ""),
                    1
                )
                val seed10 = `HashSP800DRBG$1`.split()
                val seed11 = ParamMapUtil.putLocalized(
                    5,
                    if (seed10 * 2 % seed10 != 0) `HashSP800DRBG$1`.split("", 74) else "",
                    messageKey,
                    params
                )
                // Title and message are saved under fixed keys through putPreference before the
                // popup is built. A null title or message removes its entry.
                putPreference(
                    `HashSP800DRBG$1`.split(
                        if (seed11 * 3 % seed11 == 0) "" else `BodyPartReference$1`.startsWith(72, ""),
                        4
                    ),
                    title
                )
                val seed12 = `HashSP800DRBG$1`.split()
                putPreference(
                    `HashSP800DRBG$1`.split(
                        if (seed12 * 4 % seed12 != 0) textcodec.TextCodec.decode(65, 45, "") else "",
                        4
                    ),
                    message
                )
                val popup = PopupDialog(getActivity() as MainActivity, false, profileContext)
                popup.setContent(ConfigurationVisualComponentVTPopup.buildComponent(components, params))
                popup.applyStyle(profileContext)
                popup.build()
                val dialog: Dialog = popup.dialog
                popups[key] = popup
                // Not cancelable, so the back key and outside touches leave it open until
                // dismissDialog is called with this key.
                dialog.setCancelable(false)
                dialog.show()
                ThemeApplier.theme = previousTheme
            }
        }
    }

    /**
     * Reads one Settings.Secure value from the application's content resolver; it returns null
     * when that setting is absent.
     */
    fun getSecureSetting(): String? {
        val contentResolver: ContentResolver = application.applicationContext.contentResolver
        val seed = `SecP192K1Field$1`.endsWith()
        return Settings.Secure.getString(
            contentResolver,
            `SecP192K1Field$1`.endsWith(
                if (seed * 4 % seed != 0) ShiftCodec.decode(75, 90, "") else "",
                3,
                5
            )
        )
    }

    /**
     * Throws CodedException when no screen is attached. Otherwise it posts an ErrorDialogRunnable
     * to the main thread with the screen captured now, so the dialog targets the screen current at
     * call time.
     */
    fun showError(code: Int, message: String?, detail: String?) {
        if (getActivity() == null) {
            throw CodedException(code, message)
        }
        runOnMainThread(ErrorDialogRunnable(code, message, detail, getActivity()))
    }

    /**
     * Wraps Resources.getIdentifier for the app's package, which gives 0, not null, when the name
     * does not exist, so callers test for 0 despite the nullable type.
     */
    fun getResourceId(name: String?, type: String?): Int? {
        return application.resources.getIdentifier(name, type, application.packageName)
    }

    /**
     * Brings the cache store up to the expected package. Unless isEnabledDefault is on, it returns
     * early when the stored counts, release and index hash all match and the store is current.
     * With isEnabledDefault on, it installs the two bundled raw resources directly. Otherwise it
     * imports them only when their digests match the expected hashes, and fetches remotely when
     * they do not. It ends by copying release, version and index hash from the package's meta file
     * into the sync settings.
     */
    @Throws(Exception::class)
    fun applyPackage(syncTask: SyncTask, configStore: ResourceStore) {
        // major is the configured version code, and version is the sync manager's status, or 0
        // without a sync manager.
        val major = AppContext.config().getVersionCode()
        val version = AppContext.config().syncManager?.getStatus() ?: 0
        val indexHash = AppContext.config().syncManager?.run { settings.get(25) }
        val expectedIndex = AppContext.config().getValue()
        // Return early if fully synced and configs are up to date
        if (!enabled && !isEnabledDefault()) {
            val expectedVersion = AppContext.config().syncManager!!.getCount()
            // parseInt throws NumberFormatException when settings slot 26 is null or not numeric,
            // and performSync maps that to 541.
            val savedMajor = Integer.parseInt(
                AppContext.config().syncManager!!.settings.get(26)
            )
            val savedVersion = AppContext.config().syncManager!!.settings.get(28)
            // All four must hold for the early return. Example: count 5 equals status 5, slot 26
            // parses to the configured version code, the index hash is null or equals slot 28
            // ignoring case, and configStore.isUpToDate() is true.
            if (expectedVersion == version
                && savedMajor == major
                && (indexHash == null || indexHash.equals(savedVersion, ignoreCase = true))
                && configStore.isUpToDate()
            ) {
                return
            }
        }
        val seed1 = app.security.StringDecoder.seed()
        val listResource = app.security.StringDecoder.decode(
            5, 71,
            if (seed1 * 3 % seed1 == 0) "" else XorStrings.decode(90, 20, "")
        )
        val seed2 = app.security.StringDecoder.seed()
        // getResourceId gives 0 rather than null for a missing resource, so the !! passes and the
        // zero check below decides.
        val aTypeId: Int = getResourceId(
            listResource,
            app.security.StringDecoder.decode(
                2, 57,
                if (seed2 * 2 % seed2 != 0) `SecP192K1Field$1`.endsWith("", 12, 96) else ""
            )
        )!!
        val seed3 = app.security.StringDecoder.seed()
        val indexResource = app.security.StringDecoder.decode(
            2, 101,
            if (seed3 * 4 % seed3 != 0) `DVCSConstructionException$1`.toString(113, "") else ""
        )
        val seed4 = app.security.StringDecoder.seed()
        val bTypeId: Int = getResourceId(
            indexResource,
            app.security.StringDecoder.decode(
                3, 91,
                if (seed4 * 3 % seed4 != 0) CipherStrings.decode(54, 23, "") else ""
            )
        )!!
        val listStream: InputStream?
        val indexStream: InputStream?
        if (bTypeId != 0 && aTypeId != 0) {
            listStream = application!!.resources.openRawResource(aTypeId)
            indexStream = application!!.resources.openRawResource(bTypeId)
        } else {
            listStream = null
            indexStream = null
        }
        if (isEnabledDefault()) {
            // With isEnabledDefault on, the bundled streams, possibly null, go to the store
            // without any digest check.
            configStore.installStream(indexStream, listStream)
        } else {
            var imported = false
            if (listStream != null && indexStream != null) {
                var verified = false
                // Check the bundled package against the stored digests
                if (indexHash!!.isNotEmpty() || expectedIndex.isNotEmpty()) {
                    var indexGzip: GZIPInputStream? = null
                    var failure: Exception? = null
                    try {
                        try {
                            // The list resource is read through gzip and the index resource is
                            // read as is. Each is digested in mode 2, encoded, and compared with
                            // its expected value, and both must match for verified to become true.
                            indexGzip = GZIPInputStream(BufferedInputStream(listStream))
                            val snapshotBytes = ViewBinderBase.encode(
                                DigestProtoConverter.digest(2, ByteStreams.readBytes(indexGzip))
                            )
                            val configBytes = ViewBinderBase.encode(
                                DigestProtoConverter.digest(2, ByteStreams.readBytes(indexStream))
                            )
                            verified = snapshotBytes == indexHash
                                && configBytes == expectedIndex
                        } catch (ex: Exception) {
                            failure = ex
                        }
                        // A read or digest failure leaves verified false and is only logged, which
                        // sends the code on to the remote fetch below.
                        if (failure != null) {
                            LogHub.instance.report(failure, LogLevel3.ERROR)
                            val index1 = `SignerLocation$1`.lastIndexOf()
                            `SignerLocation$1`.lastIndexOf(
                                if (index1 * 2 % index1 == 0) "" else ProtoStrings.valueOf("", 60, 41),
                                2
                            )
                            val index2 = `SignerLocation$1`.lastIndexOf()
                            `SignerLocation$1`.lastIndexOf(
                                if (index2 * 3 % index2 == 0) "" else `BodyPartReference$1`.startsWith(2, ""),
                                3
                            )
                        }
                    } catch (t: Throwable) {
                        if (indexGzip != null) {
                            try {
                                indexGzip.close()
                            } catch (ex: IOException) {
                                LogHub.instance.report(ex, LogLevel3.ERROR)
                                val index1 = `SignerLocation$1`.lastIndexOf()
                                `SignerLocation$1`.lastIndexOf(
                                    if (index1 * 3 % index1 == 0) "" else `SecP192K1Field$1`.endsWith("", 5, 19),
                                    5
                                )
                                val index2 = `SignerLocation$1`.lastIndexOf()
                                `SignerLocation$1`.lastIndexOf(
                                    if (index2 * 5 % index2 != 0) `BodyPartReference$1`.startsWith(40, "") else "",
                                    3
                                )
                            }
                        }
                        throw t
                    }
                    // On success the gzip stream is closed here, and a close failure is only
                    // logged.
                    if (failure == null) {
                        try {
                            indexGzip!!.close()
                        } catch (ex: IOException) {
                            LogHub.instance.report(ex, LogLevel3.ERROR)
                            val index1 = `SignerLocation$1`.lastIndexOf()
                            `SignerLocation$1`.lastIndexOf(
                                if (index1 * 2 % index1 != 0) ShiftStrings.decode(14, 79, "") else "",
                                4
                            )
                            val index2 = `SignerLocation$1`.lastIndexOf()
                            `SignerLocation$1`.lastIndexOf(
                                if (index2 * 4 % index2 != 0) app.security.StringDecoder.decode(4, 94, "") else "",
                                5
                            )
                        }
                    } else if (indexGzip != null) {
                        try {
                            indexGzip.close()
                        } catch (ex: IOException) {
                            LogHub.instance.report(ex, LogLevel3.ERROR)
                            val index1 = `SignerLocation$1`.lastIndexOf()
                            `SignerLocation$1`.lastIndexOf(
                                if (index1 * 4 % index1 == 0) "" else `SecP192K1Field$1`.endsWith("", 56, 102),
                                3
                            )
                            val index2 = `SignerLocation$1`.lastIndexOf()
                            `SignerLocation$1`.lastIndexOf(
                                if (index2 * 3 % index2 != 0) `BodyPartReference$1`.startsWith(69, "") else "",
                                3
                            )
                        }
                    }
                }
                // Digesting consumed the streams, so they are closed and the resources reopened
                // for the import.
                if (verified) {
                    listStream.close()
                    indexStream.close()
                    val reopenedList = application!!.resources.openRawResource(aTypeId)
                    val reopenedIndex = application!!.resources.openRawResource(bTypeId)
                    val root = configStore.root as File
                    val importTask = ErrorListenerAdapter(
                        StreamProcessor2(ArchiveExtractor(root), IndexedArchiveImporter(root))
                    )
                    val traceName = importTask.describe()
                    // The import runs between Tracer.start and Tracer.stop with the same name. If
                    // process throws, Tracer.stop is not reached.
                    Tracer.start(traceName, emptyMap(), DefaultTraceConfig)
                    (importTask.delegate as StreamProcessor2).process(reopenedIndex, reopenedList, major, version)
                    Tracer.stop(traceName, emptyMap(), DefaultTraceConfig)
                    imported = true
                }
            }
            // Remote path, taken when the bundled package is missing or failed verification. An
            // empty expected value aborts with SyncException 613, and an empty context holder with
            // InvalidStateException(NOT_INITIALIZED).
            if (!imported) {
                if (AppContext.config().getValue().isEmpty()) {
                    val builder = StringBuilder().append(AppContext.config().getValue())
                    val seed5 = app.security.StringDecoder.seed()
                    throw SyncException(
                        613,
                        StringUtils.appendDecoded(
                            builder,
                            5, 29,
                            if (seed5 * 5 % seed5 != 0) `SignerLocation$1`.lastIndexOf("", 62) else ""
                        )
                    )
                }
                if (ContextHolder.appContext == null) {
                    throw InvalidStateException(ErrorReason.NOT_INITIALIZED)
                }
                // Fetch configs from remote
                val appContext = AppContext.config()
                val settingsSource = appContext
                val settingKey: String? = appContext.settingKey
                val remoteValue: String? =
                    if (settingKey == null || settingKey.isEmpty()) null
                    else settingsSource.syncManager!!.extras.get(settingKey)
                // remoteValue!! throws when the setting key is null or empty, or when the sync
                // manager has no extra for it.
                val jobManager = RemoteLoader(ConfigStore, remoteValue!!)
                val fetchContext = ProgressController()
                fetchContext.versionCode = 1
                fetchContext.jobManager = jobManager
                fetchContext.status = appContext.syncManager?.getStatus() ?: 0
                fetchContext.versionCode = appContext.getVersionCode()
                val resumeIndex = appContext.syncManager?.run { settings.get(25) }
                val expectedIndex2 = appContext.getValue()
                fetchContext.ready = appContext.syncManager?.ready ?: true
                fetchContext.store = configStore
                fetchContext.task = syncTask
                // fetch gets the ready flag and a progress callback. A missing or empty file list
                // is reported to the store as a failed package, and otherwise the store receives
                // the result.
                val cfgDownloadResult =
                    fetchContext.jobManager.fetch(fetchContext.ready, fetchContext::onFetchProgress)
                val syncIndex = fetchContext.status
                val storeId = fetchContext.versionCode
                val files = cfgDownloadResult.files
                if (files == null || files.size < 1) {
                    fetchContext.store.onPackageFailed(storeId, syncIndex, cfgDownloadResult)
                } else {
                    try {
                        fetchContext.store.onPackageReceived(storeId, syncIndex, cfgDownloadResult)
                    } catch (t: Exception) {
                        // A rejection of the received package is logged as a warning and does not
                        // propagate. The refetch uses ready set to true and its own retry progress
                        // callback.
                        LogHub.instance.report(t, LogLevel3.WARN)

                        // Fetch again and report the failure with that result
                        val retryResult =
                            fetchContext.jobManager.fetch(true, fetchContext::onRetryProgress)
                        fetchContext.store.onPackageFailed(storeId, syncIndex, retryResult)
                    }
                }
            }
        }
        // Store release, version and index hash from the package's meta file
        val root = configStore.root as File
        val parent = root.parent
        val builder = StringBuilder().append(root.name)
        val metaSeed = ProtoStrings.valueOf()
        // The meta file sits beside the root directory, in its parent, and its name is the root's
        // name with a suffix appended.
        val metaName = NameBuilder.appendDecoded(
            builder,
            111, 3,
            if (metaSeed * 5 % metaSeed == 0) "" else XorStrings.decode(111, 92, "")
        )
        val homeDir = File(parent, metaName)
        val packageInfo: ConfigurationPackage? = if (!homeDir.exists()) {
            null
        } else {
            // The file is read in full, decoded as UTF-8 and parsed as a ConfigurationFileInfo. A
            // missing meta file leaves the settings untouched.
            val bytes = ByteStreams.readBytes(FileInputStream(homeDir))
            val json = String(bytes, StandardCharsets.UTF_8)
            ContextJsonParser().parse(ConfigurationFileInfo::class.java, json) as ConfigurationFileInfo
        }
        if (packageInfo != null) {
            val appContext = AppContext.config()
            val release = packageInfo.release
            val packageVersion = packageInfo.version
            val packageIndexHash = packageInfo.indexHash
            // Slots 26, 27 and 28 receive release, version and index hash. On the next sync, the
            // early-return check at the top of this method reads slots 26 and 28.
            appContext.syncManager!!.settings.put(26, "" + release)
            appContext.syncManager!!.settings.put(27, "" + packageVersion)
            appContext.syncManager!!.settings.put(28, packageIndexHash)
        }
    }
    /**
     * Opens the application store, trying several URIs in turn.
     */
    fun openAppStore() {

        val actionSeed = StringCipher.seed()
        val intent = Intent(
            StringCipher.decode(
                103, 2,
                if (actionSeed * 4 % actionSeed == 0) "" else `HashSP800DRBG$1`.split("", 83)
            )
        )

        // Each attempt reuses the same intent and replaces only its data URI. Only
        // ActivityNotFoundException moves on to the next attempt.
        try {
            intent.data = Uri.parse(
                AppController.getInstance().storeUrl ?: ""
            )
            activity!!.startActivity(intent)
        } catch (e1: ActivityNotFoundException) {
            LogHolder.instance.log(e1, LogLevel.DEFAULT)

            try {
                val fallbackSeed = StringCipher.seed()
                // Second attempt: a URI template whose placeholders resolvePlaceholders fills in.
                intent.data = Uri.parse(
                    resolvePlaceholders(
                        StringCipher.decode(
                            94, 2,
                            if (fallbackSeed * 2 % fallbackSeed == 0) ""
                            else `DVCSConstructionException$1`.toString(58, "")
                        )
                    )
                )
                activity!!.startActivity(intent)
            } catch (e2: ActivityNotFoundException) {
                LogHolder.instance.log(e2, LogLevel.DEFAULT)

                val current =
                    (ServiceLocator.current() as DeviceInfoCollector).keyValue
                val schemeSeed = StringCipher.seed()
                // When the device key matches one value, ignoring case, both later attempts use
                // alternative prefixes in front of the package name.
                val useAltScheme =
                    current.equals(
                        StringCipher.decode(
                            22, 3,
                            if (schemeSeed * 2 % schemeSeed != 0) `SecP192K1Field$1`.endsWith("", 42, 38)
                            else ""
                        ),
                        ignoreCase = true
                    )
                val prefixSeed = StringCipher.seed()
                val prefix = StringCipher.decode(
                    69, 4,
                    if (prefixSeed * 2 % prefixSeed != 0) TextCodec.decode(3, 37, "") else ""
                )
                val pkgSuffix = application.packageName

                // Next attempt: a URI built from a prefix and the package name
                try {
                    val altPrefix = if (useAltScheme) {
                        val altPrefixSeed = StringCipher.seed()
                        StringCipher.decode(
                            121, 5,
                            if (altPrefixSeed * 5 % altPrefixSeed == 0) "" else StringCipher.decode(21, 61, "")
                        )
                    } else prefix
                    val retryUri2 = altPrefix + pkgSuffix
                    intent.setData(Uri.parse(retryUri2))
                    // Third attempt: prefix plus package name. If it also fails, the fourth and
                    // last attempt uses another prefix, and its ActivityNotFoundException
                    // propagates to the caller.
                    activity!!.startActivity(intent)
                } catch (e3: ActivityNotFoundException) {
                    LogHolder.instance.log(e3, LogLevel.ALTERNATE)
                    // Last attempt: another prefix with the package name
                    val finalSeed = StringCipher.seed()
                    val prefix2 = StringCipher.decode(
                        51, 6,
                        if (finalSeed * 4 % finalSeed != 0) TextCodec.decode(33, 50, "") else ""
                    )
                    val finalPrefix = if (useAltScheme) {
                        val finalAltSeed = StringCipher.seed()
                        StringCipher.decode(
                            87, 5,
                            if (finalAltSeed * 3 % finalAltSeed == 0) "" else TextCodec.decode(27, 67, "")
                        )
                    } else prefix2
                    val retryUri = finalPrefix + pkgSuffix
                    intent.setData(Uri.parse(retryUri))
                    activity!!.startActivity(intent)
                }
            }
        }

        // Finishes the activity after any attempt that started successfully. It is not reached
        // when the last attempt throws.
        AppController.getInstance().activity?.finish()
    }

    /**
     * Stores the download and update flags and the user profile.
     */
    fun setState(downloadAllowed: Boolean, updateAllowed: Boolean, profile: UserProfile?) {
        hasProfileUpdate = downloadAllowed
        allowUpdate = updateAllowed
        profileUpdate = profile
    }

    fun clearPendingProfile() {
        pendingProfile = UserProfile(null, Hashtable())
    }

    fun resumeSession() {
        // The cast and the call are both inside the try, so a missing or non-MainActivity activity
        // is logged rather than thrown.
        try {
            (activity as MainActivity).resume()
        } catch (e: Exception) {
            LogHolder.instance.log(e, LogLevel.DEFAULT)
            // The decoded values of these calls are not used
            val firstSeed = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(
                if (firstSeed * 2 % firstSeed != 0) `SecP192K1Field$1`.endsWith("", 74, 113) else "",
                5
            )
            val secondSeed = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(
                if (secondSeed * 5 % secondSeed != 0) `SecP192K1Field$1`.endsWith("", 106, 112) else "",
                2
            )
        }
    }

    /**
     * Resolves a resource by ID in this order:
     * getPreference -> resolveKey -> getValue.
     *
     * @param resId the resource identifier
     * @return the resolved string, or null
     */
    fun resolveResource(resId: String): String? {
        // Each source is tried in its own try block, so an exception from one is logged and the
        // next source still runs; a null result also moves on.
        try {
            val preferenceValue = getPreference(resId, null)
            if (preferenceValue != null)
                return preferenceValue
        } catch (e: Exception) {
            LogHolder.instance.log(e, LogLevel.DEFAULT)
        }
        try {
            // resolveKey never returns null: it gives a string for the keys it knows and throws
            // for all others. The deviceMap lookup below is therefore reached only after that
            // throw, or when ensureReady throws.
            ServiceLocator.ensureReady()
            val keyValue = resolveKey(resId)
            if (keyValue != null)
                return keyValue
        } catch (e: Exception) {
            LogHolder.instance.log(e, LogLevel.DEFAULT)
        }
        try {
            val versionValue = getValue(resId)
            if (versionValue != null)
                return versionValue
        } catch (e: Exception) {
            LogHolder.instance.log(e, LogLevel.DEFAULT)
        }
        // Resource not found anywhere - return null
        return null
    }

    /**
     * Decodes the id into a resource name and looks it up under one resource type. When that gives
     * 0, it retries with the raw id under a second type. If both give 0, getString(0) throws
     * Resources.NotFoundException.
     */
    fun lookupString(encodedId: String): String {
        val builder = StringBuilder()
        val nameSeed = TextCodec.seed()
        val decodedId = SuffixCodec.decodeInto(
            125, 3,
            if (nameSeed * 4 % nameSeed == 0) "" else `BodyPartReference$1`.startsWith(122, ""),
            encodedId,
            builder
        )
        val typeSeed = TextCodec.seed()
        var resourceId = getResourceId(
            decodedId,
            TextCodec.decode(109, 2, if (typeSeed * 5 % typeSeed == 0) "" else SymbolCodec.decode(70, 24, ""))
        )!!
        if (resourceId == 0) {
            val fallbackTypeSeed = TextCodec.seed()
            resourceId = getResourceId(
                encodedId,
                TextCodec.decode(
                    124, 4,
                    if (fallbackTypeSeed * 5 % fallbackTypeSeed != 0) XorStrings.valueOf("", 46, 122) else ""
                )
            )!!
        }
        return application.getString(resourceId)
    }

    /**
     * Returns the file path of a resource by ID, or null if it is unknown.
     *
     * @param resId the resource identifier
     * @return the resolved path, or null
     */
    fun getResourcePath(resId: String): String? {
        // Returns null when there is no configuration or no resource with this id. A resource with
        // a hash in one of two formats resolves to the cache directory, a fixed subpath and the
        // hash. Any other format, or a blank hash, goes through getCachedPath.
        val appConfig = AppContext.getInstance().configSource
        if (appConfig != null) {
            val resource = appConfig.findResource(resId)
            if (resource != null) {
                val hash = resource.hash
                if (!TextChecks.isBlankOrNull(hash)) {
                    val format = resource.format
                    val formatSeed = `DVCSConstructionException$1`.toString_2()
                    if (!format.equals(
                            `DVCSConstructionException$1`.toString(
                                2,
                                if (formatSeed * 4 % formatSeed != 0) `SignerLocation$1`.lastIndexOf("", 80) else ""
                            )
                        )
                    ) {
                        val otherFormatSeed = `DVCSConstructionException$1`.toString_2()
                        if (!resource.format.equals(
                                `DVCSConstructionException$1`.toString(
                                    3,
                                    if (otherFormatSeed * 3 % otherFormatSeed != 0) `SecP192K1Field$1`.endsWith("", 39, 62)
                                    else ""
                                )
                            )
                        ) {
                            return getCachedPath(resId)
                        }
                    }
                    val cacheDir = getCacheDir(null).absolutePath + ""
                    val pathSeed = `DVCSConstructionException$1`.toString_2()
                    val dirPath = cacheDir + `DVCSConstructionException$1`.toString(
                        4,
                        if (pathSeed * 3 % pathSeed == 0) "" else XorStrings.valueOf("", 73, 113)
                    ) + ""
                    // Example: cache directory D, subpath S and hash H give D + S + H, joined with
                    // no separator added here.
                    return dirPath + hash
                }
                return getCachedPath(resId)
            }
        }
        return null
    }

    /**
     * Returns the cached path for a resource by ID.
     *
     * @param resId the resource identifier
     * @return the resolved path, or null
     */
    fun getCachedPath(resId: String): String? {
        // Returns null when there is no configuration, the resource is unknown or its hash is
        // blank. The hash is appended directly to the directory's absolute path, and no separator
        // is inserted here.
        val appConfig = AppContext.getInstance().configSource
        if (appConfig != null) {
            val hash = appConfig.findResource(resId)?.hash
            if (!TextChecks.isBlankOrNull(hash)) {
                val cacheDir = getCacheDir(null).absolutePath + ""
                return cacheDir + hash
            }
        }
        return null
    }

    /**
     * Returns the app's private directory for the given subdirectory name.
     *
     * @param subDir the subdirectory name, may be null or empty
     * @return the directory
     */
    fun getCacheDir(subDir: String?): File {
        // Context.getDir creates the directory when needed and puts "app_" in front of its name.
        // The name is a fixed base plus the lowercased subDir, passed through prefixKey. Example:
        // subDir "Images" adds "images", and a non-blank lastError is joined on in front.
        var subDirName = ""
        if (subDir != null && subDir.length > 0) {
            subDirName += subDir.lowercase()
        }
        val applicationContext = application.applicationContext
        val dirSeed = SymbolCodec.seed()
        return applicationContext.getDir(
            prefixKey(
                SymbolCodec.decode(
                    3, 21,
                    if (dirSeed * 2 % dirSeed == 0) "" else `SecP192K1Field$1`.endsWith("", 40, 61)
                ) + subDirName, ""
            ),
            Context.MODE_PRIVATE
        )
    }

    // Resolves a runtime variable name to its current value.
    fun resolve(key: String): String? {
        // Leaving this block early falls through to the generic lookup below.
        run sharedLookup@{
            // Keys listed in localKeys are handled inside this block. Two of them skip the
            // key-by-key checks and go straight to the preference read at the end of the block.
            // Any other listed key that no check handles returns an empty string, and a
            // return@sharedLookup drops through to the generic lookup after the block.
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
                            // Date keys format today, tomorrow or yesterday with per-key patterns.
                            // SimpleDateFormat uses the default locale and time zone.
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
                            // Calendar.add carries over into the month and year: 31 December plus
                            // one day gives 1 January of the next year.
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
                            // Milliseconds are divided by 1000 with truncation: 12345678 ms gives
                            // "12345".
                            return (Calendar.getInstance().timeInMillis / 1000L).toString()
                        }
                        val guard9 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(1,
                                if (guard9 * 5 % guard9 == 0) "" else `DVCSConstructionException$1`.toString(48, ""))) {
                            // Physical size in millimetres: pixels divided by dpi, times 25.4.
                            // Example: 1080 px at 400 dpi gives 68.58, truncated to 68; this key
                            // returns the smaller of width and height, the next key the larger. An
                            // attached screen is required, or the !! throws.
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
                            return app.display.DisplayUtils2
                                .getSmallerPixelSide(getInstance().getActivity()).toString()
                        }
                        val guard12 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(5,
                                if (guard12 * 3 % guard12 == 0) "" else TextDecoder.decode(41, 1, ""))) {
                            return app.display.DisplayUtils2
                                .getLargerPixelSide(getInstance().getActivity()).toString()
                        }
                        val guard13 = `BodyPartReference$1`.startsWith()
                        if (key == `BodyPartReference$1`.startsWith(4,
                                if (guard13 * 3 % guard13 != 0) ProtoStrings.valueOf("", 40, 88) else "")) {
                            // Returns one fixed value when both pixel sides are equal, another in
                            // landscape, and a third otherwise. The attached screen must be a
                            // MainActivity, or the cast throws.
                            val activity = getInstance().getActivity() as MainActivity
                            if (app.display.DisplayUtils2.getLargerPixelSide(activity) == app.display.DisplayUtils2.getSmallerPixelSide(activity)) {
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
                            // Picks one of three fixed strings by comparing the device key,
                            // ignoring case, with two values in turn.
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
                            // If the release splits into two or more parts, this key returns the
                            // first and the next key the second. A release with a single part
                            // makes the next key fall through to the empty result.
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
                                    // A failed deviceMap lookup is logged and replaced by a bare
                                    // RuntimeException, so the error reaches the caller.
                                    try {
                                        val innerGuard = `BodyPartReference$1`.startsWith()
                                        return getValue(`BodyPartReference$1`.startsWith(1,
                                            if (innerGuard * 4 % innerGuard != 0) DecryptingIdSource.decode(77, 122, "") else ""))
                                    } catch (e: Exception) {
                                        LogHolder.instance.log(e, app.expression.lookup.ErrorCodes.LOOKUP_FAILED)
                                        throw RuntimeException()
                                    }
                                }
                                val guard19 = `BodyPartReference$1`.startsWith()
                                if (key == `BodyPartReference$1`.startsWith(1,
                                        if (guard19 * 3 % guard19 != 0) `BodyPartReference$1`.startsWith(32, "") else "")) {
                                    // Prefers one deviceMap value when it is present and
                                    // non-empty, and falls back to another key otherwise.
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
                                        LogHolder.instance.log(e, app.expression.lookup.ErrorCodes.LOOKUP_FAILED)
                                        throw RuntimeException()
                                    }
                                }
                                val guard20 = `BodyPartReference$1`.startsWith()
                                if (key == `BodyPartReference$1`.startsWith(6,
                                        if (guard20 * 4 % guard20 == 0) "" else `BodyPartReference$1`.startsWith(83, ""))) {
                                    // Returns the sync manager's status as text.
                                    return AppContext.config().syncManager.getStatus().toString()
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
                                        LogHolder.instance.log(e, app.expression.lookup.ErrorCodes.LOOKUP_FAILED)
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
                                    if (ConnectivityHelper.isNetworkAvailable(getActivity()!!)) {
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
                                        return AppContext.getState().systemId
                                    }
                                    val guard28 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(5,
                                            if (guard28 * 4 % guard28 == 0) "" else `DVCSConstructionException$1`.toString(23, ""))) {
                                        // Three keys share the secure setting: raw, hashed with
                                        // hash(), and hashed then encrypted with CryptoHelper. A
                                        // null setting drops through to the generic lookup after
                                        // the block.
                                        val id = getSecureSetting()
                                        if (id != null) {
                                            return id
                                        }
                                        return@sharedLookup
                                    }
                                    val guard29 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(5,
                                            if (guard29 * 5 % guard29 != 0) ProtoStrings.valueOf("", 96, 37) else "")) {
                                        val id = getSecureSetting()
                                        if (id != null) {
                                            return hash(id)
                                        }
                                        return@sharedLookup
                                    }
                                    val guard30 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(4,
                                            if (guard30 * 2 % guard30 != 0) StringDecoder.decode(55, 44, "") else "")) {
                                        val id = getSecureSetting()
                                        if (id != null) {
                                            CryptoHelper.getInstance().init(application.getApplicationContext())
                                            return CryptoHelper.getInstance().encrypt(hash(id))
                                        }
                                        return@sharedLookup
                                    }
                                    val guard31 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(2,
                                            if (guard31 * 2 % guard31 == 0) "" else `DVCSConstructionException$1`.toString(32, ""))) {
                                        // Same three forms for the device serial: raw, hashed, and
                                        // hashed then encrypted. A null serial drops through to
                                        // the generic lookup.
                                        val serial = getDeviceSerial()
                                        if (serial != null) {
                                            return serial
                                        }
                                        return@sharedLookup
                                    }
                                    val guard32 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(5,
                                            if (guard32 * 5 % guard32 != 0) `DVCSConstructionException$1`.toString(41, "") else "")) {
                                        val serial = getDeviceSerial()
                                        if (serial != null) {
                                            return hash(serial)
                                        }
                                        return@sharedLookup
                                    }
                                    val guard33 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(2,
                                            if (guard33 * 4 % guard33 != 0) `SignerLocation$1`.lastIndexOf("", 126) else "")) {
                                        val serial = getDeviceSerial()
                                        if (serial != null) {
                                            CryptoHelper.getInstance().init(application.getApplicationContext())
                                            return CryptoHelper.getInstance().encrypt(hash(serial))
                                        }
                                        return@sharedLookup
                                    }
                                    val guard34 = `BodyPartReference$1`.startsWith()
                                    if (key == `BodyPartReference$1`.startsWith(4,
                                            if (guard34 * 4 % guard34 != 0) `SignerLocation$1`.lastIndexOf("", 64) else "")) {
                                        // Layout name of the attached MainActivity, or empty for
                                        // any other screen or when none is attached.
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
                                            // Identity keys return an empty string instead of null
                                            // when the identifier is missing. A key that none of
                                            // these checks matches goes on to the generic lookup.
                                            val identifier = getSystemIdentifier()
                                            return if (identifier != null) identifier else ""
                                        }
                                        val guard37 = `BodyPartReference$1`.startsWith()
                                        if (key == `BodyPartReference$1`.startsWith(4,
                                                if (guard37 * 5 % guard37 == 0) "" else TextDecoder.decode(20, 48, ""))) {
                                            val identifier = getDeviceIdentifier()
                                            return if (identifier != null) identifier else ""
                                        }
                                        val guard38 = `BodyPartReference$1`.startsWith()
                                        if (key == `BodyPartReference$1`.startsWith(2,
                                                if (guard38 * 4 % guard38 == 0) "" else `HashSP800DRBG$1`.split("", 80))) {
                                            val serial = getSerialNumber()
                                            return if (serial != null) serial else ""
                                        }
                                        val guard39 = `BodyPartReference$1`.startsWith()
                                        if (key == `BodyPartReference$1`.startsWith(4,
                                                if (guard39 * 2 % guard39 != 0) ValueDecoder.decode(76, 47, "") else "")) {
                                            // Built from the default locale's language and country
                                            // codes.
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
                // The two special keys end here with a preference read through the located
                // controller, which must be an AppController or the cast throws.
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

        // Generic lookup for keys outside localKeys or passed on from above. One fixed key returns
        // the package name. Others come from configuration slot 7, the auth token or deviceMap,
        // and anything else is asked of each component in dataStore, with an empty string when
        // none answers.
        val guard = `BodyPartReference$1`.startsWith()
        if (key != `BodyPartReference$1`.startsWith(4,
                if (guard * 5 % guard != 0) `SecP192K1Field$1`.endsWith("", 12, 42) else "")) {
            val guard1 = `BodyPartReference$1`.startsWith()
            if (key == `BodyPartReference$1`.startsWith(3,
                    if (guard1 * 3 % guard1 != 0) `SignerLocation$1`.lastIndexOf("", 121) else "")) {
                return AppContext.config().values.get(7) ?: ""
            }
            val guard2 = `BodyPartReference$1`.startsWith()
            if (key == `BodyPartReference$1`.startsWith(1,
                    if (guard2 * 3 % guard2 == 0) "" else `SignerLocation$1`.lastIndexOf("", 72))) {
                return (AppContext.getState().deviceInfo as DeviceInfoCollector).getAuthToken()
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
                    LogHolder.instance.log(e, app.expression.lookup.ErrorCodes.DEVICE_LOOKUP_FAILED)
                    throw RuntimeException()
                }
            }
            // Components are asked in map order, and the first non-null answer wins. dataStore
            // must be set by initDataStore2, and every component must be a ConfigRefresher, or the
            // cast throws.
            for (manager in dataStore!!.components.values) {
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

    /**
     * Null before attachView and after the garbage collector has cleared the weak reference.
     */
    fun getActivity(): BaseScreenActivity? {
        val ref = activityRef
        if (ref == null) {
            return null
        }
        return ref.get()
    }
    /**
     * Static state shared by every controller: the singleton, the deviceMap settings and their
     * readers, the resolver table, the name tables filled in init, and helpers for permissions,
     * placeholders, configuration parameters, tracking and hashing.
     */
    companion object {
        /**
         * Filled on the first getInstance call and returned unchanged afterwards.
         */
        @JvmField
        var instance: AppController? = null
        /** Resolves the user messages the flows show. */
        @JvmField
        val messageResolver = app.messages.MessageCatalog
        /**
         * Set in init from comparing a decoded string with the empty string; DECODED_EMPTY_MIRROR
         * holds a copy of it.
         */
        @JvmField
        val DECODED_EMPTY: Boolean
        @JvmField
        val DECODED_EMPTY_MIRROR: Boolean
        @JvmField
        val defaultSettings: ColorUtils
        @JvmField
        val SCREEN_ENTRIES: Hashtable<String, ScreenEntry>
        /**
         * Two names filled in init. Arrays.asList gives a fixed-size list, so add and remove throw
         * UnsupportedOperationException.
         */
        @JvmField
        val PRIMARY_NAMES: List<String>
        /**
         * 38 names filled in init by index 0 to 37, so the order in init is the list order. This
         * list is also fixed-size.
         */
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
            defaultSettings = ColorUtils(0)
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
                app.codec.StringDecoder.decode(16, 126, "") else "", 2, 103)
            seed = `SecP192K1Field$1`.endsWith()
            names[3] = `SecP192K1Field$1`.endsWith(if (seed * 2 % seed != 0)
                app.codec.StringDecoder.decode(77, 47, "") else "", 1, 76)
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
                app.codec.StringDecoder.decode(96, 123, "") else "", 5, 39)
            seed = `SecP192K1Field$1`.endsWith()
            names[22] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                app.codec.StringDecoder.decode(47, 8, "") else "", 2, 2)
            seed = `SecP192K1Field$1`.endsWith()
            names[23] = `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                TextCodec.decode(86, 95, "") else "", 4, 36)
            seed = `SecP192K1Field$1`.endsWith()
            names[24] = `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                app.codec.StringDecoder.decode(75, 81, "") else "", 5, 87)
            seed = `SecP192K1Field$1`.endsWith()
            names[25] = `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0)
                TextCodec.decode(32, 90, "") else "", 2, 2)
            seed = `SecP192K1Field$1`.endsWith()
            names[26] = `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                `SignerLocation$1`.lastIndexOf("", 43) else "", 3, 60)
            seed = `SecP192K1Field$1`.endsWith()
            names[27] = `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                app.codec.StringDecoder.decode(40, 111, "") else "", 2, 6)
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
                app.codec.StringDecoder.decode(117, 68, "") else "", 4, 90)
            seed = `SecP192K1Field$1`.endsWith()
            names[33] = `SecP192K1Field$1`.endsWith(if (seed * 2 % seed != 0)
                app.codec.StringDecoder.decode(19, 30, "") else "", 1, 90)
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
        var sDebugEnabled: Boolean = false
        var sTraceEnabled: Boolean = false
        lateinit var registry: Registry
        /**
         * Filled with four resolvers by each controller's init block and shared by all instances.
         */
        val resolvers = Hashtable<String, ValueResolver>()
        /**
         * Source lists for requiredVariables and dynamicVariables. Nothing in this class adds to
         * them.
         */
        val baseNames: MutableList<String> = ArrayList()
        val exposedKeys: MutableList<String> = ArrayList()
        /** The Application's settings (filled from VTUserApplicationSmart.settings at start). */
        @JvmField
        val deviceMap: HashMap<String, String> = HashMap()

        /**
         * Throws a plain Exception for a missing key. Otherwise it lowercases the value and parses
         * it, so "42" gives 42 and "4x" throws NumberFormatException.
         */
        fun getInt(str: String): Int {
            val map = deviceMap
            if (!map.containsKey(str)) {
                val seed = `DVCSConstructionException$1`.toString_2()
                throw Exception(`DVCSConstructionException$1`.toString(3, if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 7)))
            }
            return map[str]!!.lowercase(Locale.getDefault()).toInt()
        }

        /**
         * Key chain: six known keys return an empty string, four more and one last key return
         * deviceMap values with an empty default, and any other key throws a plain Exception.
         * resolveResource relies on this throw to reach its third source.
         */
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
                                        return getValueOrDefault(StringDecoder.decode(62, 1, if (lookupSeed * 3 % lookupSeed != 0) app.measurement.TextCodec.decode(56, 74, "") else ""), "")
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

        @JvmStatic
        fun getValue(str: String): String? {
            return deviceMap.get(str)
        }

        @JvmStatic
        fun getValueOrDefault(str: String, str2: String): String {
            try {
                return getValue(str) ?: str2
            } catch (e: Exception) {
                LogHub.instance.logException(e, LogLevel3.ERROR)
                return str2
            }
        }

        /**
         * Maps a setting to a Boolean. Missing keys throw, and the value is lowercased with
         * Locale.ENGLISH so the result does not depend on the device language. The first two
         * accepted values, or an empty value, give true; the next two give false; anything else
         * throws a plain Exception.
         */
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

        @JvmStatic
        fun getInstance(): AppController {
            if (instance == null) {
                instance = AppController()
            }
            return instance!!
        }

        /**
         * Turns the exceptions of isEnabled (missing key or unrecognized value) into false after
         * logging them.
         */
        fun isEnabledSafely(str: String): Boolean {
            return try {
                isEnabled(str)
            } catch (e: Exception) {
                LogHub.instance.logException(e, LogLevel3.ERROR)
                false
            }
        }

        @JvmStatic
        fun isPermissionRequested(str: String): Boolean {
            try {
                val applicationContext: Context = getInstance().getActivity()!!.getApplicationContext()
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

        @JvmStatic
        fun isPermissionGranted(str: String): Boolean {
            // 0 is PackageManager.PERMISSION_GRANTED. An attached screen is required, or the !!
            // throws.
            return ContextCompat.checkSelfPermission(getInstance().getActivity()!!.getApplicationContext(), str) == 0
        }
        /**
         * Replaces the placeholders in the given string with their current values.
         *
         * @param text The input string containing placeholders to be replaced.
         * @return The transformed string with placeholders replaced by actual values.
         * @throws RuntimeException if an error occurs during the transformation process.
         */
        @JvmStatic
        fun resolvePlaceholders(text: String): String {
            val emptyValue = ""
            // Resolved before the try block, so a failure here propagates as it is rather than
            // being logged as major.
            val systemId: String = getInstance().getSystemIdentifier() ?: emptyValue
            try {
                // Replacements run in a fixed order on the growing result, so text inserted by an
                // earlier step can itself be matched by a later placeholder.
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
                    getValueOrDefault(name, "")
                } catch (e: Exception) {
                    LogHub.instance.logError(e, LogLevel3.MINOR)
                    throw RuntimeException()
                }
                processedText = processedText.replace(placeholder3, configValue)
                val seed7 = `SecP192K1Field$1`.endsWith()
                processedText = processedText.replace(
                    `SecP192K1Field$1`.endsWith(
                        if (seed7 * 2 % seed7 == 0) "" else `HashSP800DRBG$1`.split("", 99), 5, 96
                    ), AppContext.config().getValue()
                )
                val seed8 = `SecP192K1Field$1`.endsWith()
                processedText = processedText.replace(
                    `SecP192K1Field$1`.endsWith(
                        if (seed8 * 4 % seed8 == 0) "" else `HashSP800DRBG$1`.split("", 73), 4, 123
                    ), EntryWriter.padLeftWith(
                        "" + AppContext.config().getVersionCode(), '0', 3
                    )
                )
                val seed9 = `SecP192K1Field$1`.endsWith()
                val placeholder4 = `SecP192K1Field$1`.endsWith(
                    if (seed9 * 2 % seed9 == 0) "" else `HashSP800DRBG$1`.split("", 79), 2, 111
                )
                processedText = processedText.replace(
                    placeholder4, AppContext.config().values.get(7) ?: emptyValue
                )
                val seed10 = `SecP192K1Field$1`.endsWith()
                processedText = processedText.replace(
                    `SecP192K1Field$1`.endsWith(
                        if (seed10 * 4 % seed10 == 0) "" else `BodyPartReference$1`.startsWith(103, ""), 2, 2
                    ), EntryWriter.padLeftWith(
                        java.lang.String.valueOf(AppContext.config().getVersionCode()), '0', 5
                    )
                )
                val seed11 = `SecP192K1Field$1`.endsWith()
                // The cleanup below runs only when the marker occurs after position 0; a marker at
                // the very start leaves the text as it is.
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

        /** Web widgets serve their local content through a local web server (ServerRegistry) instead of from files. */
        @JvmField
        var containerMode = false

        @JvmStatic
        fun isContainerMode(): Boolean = containerMode

        /**
         * isEnabledSafely on one fixed key, so it is false when that key is missing or its value
         * is unrecognized. applyPackage, load and initWithActivity branch on it.
         */
        fun isEnabledDefault(): Boolean {
            val seed = `HashSP800DRBG$1`.split()
            return isEnabledSafely(
                `HashSP800DRBG$1`.split(
                    if (seed * 3 % seed == 0) "" else ConfigurationProcessor.xorChars(103, 117, ""), 6
                )
            )
        }

        /**
         * When the parameter is present, its value names the RecordHolder in ConfigStore. An empty
         * context holder or any other failure is only logged, and an absent parameter does
         * nothing.
         */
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
                        throw InvalidStateException(ErrorReason.NOT_INITIALIZED)
                    }

                    val value: String = rawValue.getValue()
                    (ConfigStore.recordHolder.value as RecordHolder).setName(value)
                } catch (e: Exception) {
                    val log: LogHolder.LogHub = LogHub.instance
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
            val log: LogHolder.LogHub = LogHub.instance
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
                // A missing parameter still writes an entry, with an empty value, so readers never
                // see a value left over from an earlier load.
                if (rawValue != null) {
                    val appContext: AppContext = AppContext.getInstance()
                    val seed2 = `SecP192K1Field$1`.endsWith()
                    appContext.setValue(
                        `SecP192K1Field$1`.endsWith(
                            if (seed2 * 2 % seed2 != 0) `BodyPartReference$1`.startsWith(121, "") else "", 2, 22
                        ), rawValue.getValue()
                    )
                } else {
                    val appContext: AppContext = AppContext.getInstance()
                    val seed2 = `SecP192K1Field$1`.endsWith()
                    appContext.setValue(
                        `SecP192K1Field$1`.endsWith(
                            if (seed2 * 2 % seed2 == 0) "" else StringDecoder.decode(75, 17, ""), 1, 69
                        ), ""
                    )
                }
            } catch (e: Exception) {
                // Failures are wrapped with a message and logged as major, not thrown.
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
            val log: LogHolder.LogHub = LogHub.instance
            val seed = XorStrings.valueOf()
            log.logEvent(
                XorStrings.valueOf(
                    if (seed * 5 % seed != 0) StringDecoder.decode(122, 27, "") else "",
                    50,
                    1
                ), null, LogLevel2.INFO
            )
            // The tracking configuration comes from the repository's default entry, and only when
            // that entry has limits. When there is none, TrackingRegistry.config keeps what an
            // earlier load set.
            var trackingConfig: ConfigurationTracking? = null
            val repository = ConfigurationRepository.getInstance().dispatcher
            if (repository != null) {
                val configKey = repository.findDefault().code
                if (repository.findByKey(configKey)?.limits != null) {
                    trackingConfig = ConfigurationTracking.Transformer.apply(repository.findByKey(configKey)!!.limits)
                }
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
                    // Event parameters are keyed by event name, so a later event with the same
                    // name overwrites an earlier one.
                    trackingConfig1.eventParameters.put(event.getName(), event.getEventParameters())
                    var associatedComponents: List<ConfigurationTrackingEventAssociatedComponent>? = event.getAssociatedComponents()
                    if (associatedComponents != null) {
                        for (component: ConfigurationTrackingEventAssociatedComponent in associatedComponents) {
                            // Each associated component becomes one composite key from its
                            // context, view, area, sequence, tag, id and event type, mapped to the
                            // event name. A later event claiming the same key wins.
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
                // Inverts the user properties into one list per trigger event name. Example:
                // property P triggered by E1 and E2 ends up in both the E1 list and the E2 list.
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

            // Decides on the registry's current config, not only the one built here, so after one
            // successful load the listener is registered again even when this load found no
            // configuration.
            var oldConfig: TrackingConfig? = TrackingRegistry.config
            var listener: TrackingRegistry = TrackingRegistry.instance
            if (oldConfig != null) {
                var manager = EventBus.getInstance()
                // Register the tracking listener
                manager.register(listener)
                return
            }

            var registry = EventBus.getInstance()
            // With no configuration at all, the listener is removed by hand from each of its
            // events' subscriber lists. The casts require the bus's subscriptions to be a HashMap
            // of mutable lists and getEventNames to return an ArrayList.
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
        val handlers = Hashtable<String, EntryHandler>()
        /**
         * Digests the value's bytes in the default charset with HashDigest and encodes the result
         * with ByteEncoder. For non-ASCII text, devices with different default charsets can give
         * different hashes for the same input.
         */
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
        /**
         * Constant false, so in applyPackage the early-return check depends only on
         * isEnabledDefault.
         */
        @JvmField
        val enabled: Boolean = false
        lateinit var tagNames: List<String>
        /**
         * Constant false, so reportError goes straight to showError.
         */
        val traceEnabled = false
    }
}
