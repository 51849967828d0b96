package app.config5

import app.codec2.MessageDecoder
import app.common.BaseComponent
import app.device2.DebugLogger
import app.measurement.Utf8Decoder
import app.prefs.PreferenceStore
import app.session3.RequestDispatcher
import app.services.Backend
import app.share.ShareHandler
import app.sharing.ShareService
import app.ui5.AppController
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's services, set once by AppController at start (its setup assigns each field) and read by the rest of
 * the code through the getters below, several of which stand for the same service under the names their callers use.
 */
object ServiceLocator {

    /** Services registered by name (analytics callbacks look theirs up here). */
    @JvmField
    val registry = ConcurrentHashMap<String, Any>()

    /** Collectors of list/indexed results registered by the message dispatcher. */
    @JvmField
    val collectors = ArrayList<Any>()

    @JvmField var mainListener: AppController? = null
    @JvmField var eventTracker: Any? = null
    @JvmField var contentResolver: Any? = null
    @JvmField var applicationAppInfo: Any? = null
    @JvmField var appContainer: Any? = null
    @JvmField var context: Any? = null
    @JvmField var contextComponent: Any? = null
    @JvmField var deviceInfo: Any? = null
    @JvmField var tracker: Any? = null
    @JvmField var applicationContextHandler: Any? = null
    @JvmField var contextProvider: Any? = null
    @JvmField var preferenceWrapper: Any? = null
    @JvmField var searchProvider: Any? = null
    @JvmField var dataResolver: Utf8Decoder? = null
    @JvmField var resources: Any? = null
    @JvmField var preferenceAccessor: Any? = null
    @JvmField var paramHandler: Any? = null
    @JvmField var preferenceProvider: Any? = null
    @JvmField var networkInfo: Any? = null
    @JvmField var interceptor: Any? = null
    @JvmField var preferenceHandler: Any? = null
    @JvmField var connectionProvider: MessageDecoder? = null
    @JvmField var pushService: RequestDispatcher? = null
    @JvmField var backend: Backend? = null
    @JvmField var argument: Any? = null
    @JvmField var colorUtils: Any? = null
    @JvmField var debugLogger: DebugLogger? = null

    /** The disk cache is set under this name at start, and read as the backend (AppLauncher). */
    var diskCache: Backend?
        @JvmStatic get() = backend
        @JvmStatic set(value) {
            backend = value
        }

    /** The debug logger is set under this name at start, and read as debugLogger. */
    var logger: DebugLogger?
        @JvmStatic get() = debugLogger
        @JvmStatic set(value) {
            debugLogger = value
        }

    private var ready = false

    private val processRunner = BaseComponent()

    /** Runs the processes' service calls in the background. */
    @JvmStatic
    fun getComponent(): BaseComponent = processRunner

    /** The controller of the app (AppController registers itself as the main listener). */
    @JvmStatic
    fun getController(): AppController = mainListener ?: AppController.getInstance()

    @JvmStatic
    fun controller(): AppController = getController()

    @JvmStatic
    fun getAppController(): AppController = getController()

    @JvmStatic
    fun getApplication(): AppController = getController()

    @JvmStatic
    fun locate(): AppController = getController()

    @JvmStatic
    fun getDispatcher(): ActionDispatcher = getController()

    @JvmStatic
    fun getActionDispatcher(): ActionDispatcher = getController()

    @JvmField var shareService: ShareHandler? = null

    /** Shares text and files with other apps (made on first use). */
    @JvmStatic
    fun getShareService(): ShareHandler = shareService ?: ShareService().also { shareService = it }

    /** The variable store. */
    @JvmStatic
    fun getInstance(): AppContext = AppContext.getInstance()

    @JvmStatic
    fun instance(): AppContext = AppContext.getInstance()

    @JvmStatic
    fun getTracker(): Any? = resources

    @JvmStatic
    fun tracker(): Any? = tracker

    @JvmStatic
    fun getDeviceInfo(): Any? = appContainer

    @JvmStatic
    fun getService(): Any? = appContainer

    @JvmStatic
    fun current(): Any? = appContainer

    @JvmStatic
    fun getDeviceInfoSource(): Any? = appContainer

    /** The message decoder set at start (made on first use when nothing set it). */
    @JvmStatic
    fun getDefault(): MessageDecoder = connectionProvider ?: MessageDecoder().also { connectionProvider = it }

    @JvmStatic
    fun getDecoder(): Utf8Decoder? = dataResolver

    /** The app's stored preferences. */
    @JvmStatic
    fun preferences(): PreferenceStore = PreferenceStore(getController())

    @JvmStatic
    fun getColorUtils(): Any? = colorUtils

    @JvmStatic
    fun colorUtils(): Any? = colorUtils

    @JvmStatic
    fun registerCollector(collector: Any) {
        synchronized(collectors) {
            collectors.add(collector)
        }
    }

    @JvmStatic
    fun isReady(): Boolean = ready

    @JvmStatic
    fun setReady(value: Boolean) {
        ready = value
    }

    /** Waits for nothing: the services are set on the main thread before any step runs; fails when they are not. */
    @JvmStatic
    fun ensureReady() {
        check(mainListener != null)
    }

    @JvmStatic
    fun validate() {
        ensureReady()
    }
}
