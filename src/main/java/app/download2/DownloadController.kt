/*
 * Starts a file download from three strings, builds a database helper from two providers, and
 * fills a name list for a layout listener. The class exposes layout, auth and provider callbacks
 * on one object whose two untyped fields hold whatever the chosen constructor supplied. In
 * measure, empty input reports an error code, while valid input wires result and error handlers
 * into the DownloadHelper and hands a DownloadTask to PermissionHelper. Each method casts primary
 * or secondary to the type it needs, so it works only on an instance built by the matching
 * constructor, or after addListener has set secondary.
 */
package app.download2

import app.args.ArgumentIndex
import app.biometric.AuthCallback
import app.sms.SmsRetrieverHandler
import app.cipher.Scrambler
import app.codec6.TextCodecs
import app.compat.DispatchAction
import app.compat.DownloadHelper
import app.compat.DownloadTask
import app.config4.ConfigHolder
import app.config9.ErrorCode
import app.device3.ErrorCodes
import app.device3.RequestCodes
import app.device3.SuccessCodes
import app.di.DelegateProvider
import app.inject.Provider2
import app.files.FileSystem
import app.file.ActivityHolder
import app.layout7.Layout
import app.layout7.LayoutListener
import app.lifecycle4.PermissionHelper
import app.measurement.CacheConfigProvider
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.model4.StringTriple
import app.model4.TripleHolder
import app.outcome.Outcome
import app.config5.AppContext
import app.session3.ListResultCallback
import app.storage.DatabaseMigrations
import log.StartupLogger
import app.ui5.AppController
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import kotlin.coroutines.CoroutineContext
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import java.util.ArrayList

class DownloadController : Layout, AuthCallback, Provider2<Any> {
    /**
     * Holds an ActivityHolder, a context provider or a value list, depending on which constructor
     * ran.
     */
    val primary: Any
    /**
     * The ActivityHolder constructor leaves this unset, so reading it before addListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var secondary: Any

    constructor(holder: ActivityHolder) {
        primary = holder
    }

    constructor(contextProvider: DelegateProvider<*>, coroutineContextProvider: DelegateProvider<*>) {
        primary = contextProvider
        secondary = coroutineContextProvider
    }

    constructor(host: AppController, values: ArrayList<Any?>) {
        secondary = host
        primary = values
    }

    constructor(handler: SmsRetrieverHandler, values: ArrayList<Any?>) {
        // Throws NullPointerException if the handler has no receiver.
        secondary = handler.receiver!!
        primary = values
    }

    override fun getWidth(): Int =
        RequestCodes.DEFAULT.code
    override fun getHeight(): Int =
        561

    /**
     * Forwards the index to the listener in secondary and throws ClassCastException if that object
     * is not a LayoutListener.
     */
    override fun onError(index: Int) {
        (this.secondary as LayoutListener).onIndex(index)
    }

    /**
     * heightSpec must hold strings at the FIRST, SECOND and THIRD indices. offsets becomes the
     * list that ResultListHandler updates and reports.
     */
    override fun measure(widthSpec: ErrorCode, heightSpec: ArrayList<String>, offsets: ArrayList<String>) {
        val context = this.primary as ActivityHolder

        val configurationProvider = CacheConfigProvider(3)
        val configuration = ConfigHolder(configurationProvider)
        val activity = context.activity as Activity
        val contentResolver = activity.contentResolver
        val serviceSeed = `SignerLocation$1`.lastIndexOf()
        // The service name is computed at runtime. Whatever service it returns is cast to
        // DownloadManager, so a service of any other type throws here.
        val downloadManager =
            activity.getSystemService(
                `SignerLocation$1`.lastIndexOf(
                    if (serviceSeed * 5 % serviceSeed != 0) ConfigurationProcessor.decode(126, 115, "") else "",
                    5
                )
            ) as DownloadManager

        val permissionHelper = PermissionHelper()
        val downloadHelper = DownloadHelper(activity, contentResolver,downloadManager, permissionHelper)
        val downloadFileUseCase = FileSystem(downloadHelper, configuration)

        // The success path writes into offsets and reports to secondary. The error path reports
        // only an int code.
        val onResultCallback = ResultListHandler(this, offsets)
        val onProgressCallback = ProgressHandler(this)

        val triple = StringTriple(
            heightSpec.get(ArgumentIndex.FIRST.index) as String,
            heightSpec.get(ArgumentIndex.SECOND.index) as String,
            heightSpec.get(ArgumentIndex.THIRD.index) as String
        )
        val request = TripleHolder(triple)
        val fields = request.inner
        // Every value must be non-empty
        val code = if (fields.first.length == 0 || fields.second.length == 0 || fields.third.length == 0) {
            // For example, ("a", "", "c") gives EMPTY_FIELD, and no download is started.
            ErrorCodes.EMPTY_FIELD.code
        } else {
            SuccessCodes.OK.code
        }
        // Wraps either the error code or the request, so the when below takes exactly one path.
        val outcome: Outcome<TripleHolder> = if (code != SuccessCodes.OK.code) {
            Outcome.IntOutcome(code)
        } else {
            Outcome.ValueOutcome(request)
        }

        when (outcome) {
            is Outcome.ValueOutcome -> {
                val validRequest = outcome.value
                val helper = downloadFileUseCase.downloadHelper
                helper.onSuccess = onResultCallback
                helper.onError = onProgressCallback
                // Inserts an empty entry at index 0, which shifts any existing results one place
                // right.
                helper.results.add(0, "")
                PermissionHelper.request(helper.activity, DownloadTask(validRequest, helper), DispatchAction(helper))
            }
            is Outcome.IntOutcome -> onProgressCallback.invoke(outcome.code)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Needs the two-provider constructor. Both providers are queried on every call, so each call
     * returns a new DatabaseMigrations.
     */
    override fun get(): Any {
        val context = (this.primary as Provider2<*>).get() as Context
        val coroutineContext = (this.secondary as Provider2<*>).get() as CoroutineContext
        return DatabaseMigrations(context, coroutineContext)
    }

    /**
     * Logs a single event whose name is computed at runtime.
     */
    override fun onCancel() {
        val eventLogger = StringDecoder.getInstance()
        val seed = `HashSP800DRBG$1`.split()
        eventLogger.logEvent(
            `HashSP800DRBG$1`.split(if (seed * 5 % seed != 0) Scrambler.decode(67, 89, "") else "", 6)
        )
    }

    /**
     * Needs primary to be the value list, which is set by the AppController or SmsRetrieverHandler
     * constructor.
     */
    override fun onHelp(largelyHelpedName: String) {
        val valueList = this.primary as ArrayList<Any?>
        // Creates the shared StartupLogger on first use and reuses it afterwards.
        if (StartupLogger.instance == null) {
            StartupLogger.instance = StartupLogger(3)
        }
        val startupLogger = StartupLogger.instance!!
        val logSeed = TextCodecs.seed()
        startupLogger.log(
            TextCodecs.decode(76, 4, if (logSeed * 5 % logSeed == 0) "" else StringDecoder.decode(57, 104, ""))
        )

        val keySeed = `SecP192K1Field$1`.endsWith()
        val lookupKey = `SecP192K1Field$1`.endsWith(
            if (keySeed * 5 % keySeed == 0) "" else StringDecoder.decode(82, 48, ""),
            3,
            84
        )
        val storedValue = AppContext.getInstance().getString(lookupKey)
        // A present, non-empty stored string gives 0, and a missing or empty one gives 10.
        val flag = if (storedValue != null && !storedValue.isEmpty()) 0 else 10

        val valueSeed = TextCodecs.seed()
        val valueKey = TextCodecs.decode(
            43,
            5,
            if (valueSeed * 5 % valueSeed != 0) `HashSP800DRBG$1`.split("", 109) else ""
        )
        var configuredValue = StringDecoder.getValue(valueKey)

        // Inserting at indices 0 to 2 puts flag, name and value at the front and pushes earlier
        // entries back by three.
        valueList.add(0, SmsRetrieverHandler.format(flag.toString()))
        valueList.add(1, largelyHelpedName)
        // When no value is configured, a value computed at runtime is used instead.
        if (configuredValue == null) {
            val fallbackSeed = TextCodecs.seed()
            configuredValue = TextCodecs.decode(
                66,
                5,
                if (fallbackSeed * 4 % fallbackSeed == 0) "" else StringDecoder.decode(7, 9, "")
            )
        }
        valueList.add(2, configuredValue)
        (this.secondary as LayoutListener).onNames(valueList as List<String>)
    }

    /**
     * The cast means any LayoutListener that is not a ListResultCallback throws
     * ClassCastException. Both handler classes read secondary as this type.
     */
    override fun addListener(listener: LayoutListener) {
        this.secondary = (listener as ListResultCallback)
    }
}
