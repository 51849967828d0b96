package com.talbetro.vddocumentcapture

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.talbetro.vddocumentcapture.activities.LandscapeSydeVioTutorialActivity
import com.talbetro.vddocumentcapture.activities.PortraitSydeVioTutorialActivity
import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration
import com.talbetro.vddocumentcapture.other.VDDocument
import com.talbetro.vddocumentcapture.other.VDEnums
import com.zenratro.activity.DasActivity
import com.zenratro.config.Configuration
import com.zenratro.config.InvalidDisplayOrientationException
import com.zenratro.config.PropertyNameNotFoundException
import com.zenratro.di.CommonLibraryDepInjector
import com.zenratro.display.DisplayOrientation
import com.zenratro.lifecycle.ZenratroPackageBroadcastHelper
import com.zenratro.log.Log
import com.zenratro.logger.Logger
import com.zenratro.logger.VDLogger
import com.zenratro.logger.VDLoggerException
import com.zenratro.logger.android.AndroidLoggerFactory
import com.zenratro.resource.LegacyIdUtil
import java.io.ByteArrayInputStream
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Entry point of the Document Capture library.
 *
 * This class is responsible of offering a bridge between the Application and the internal classes and activities of the library.
 */
@Keep
object VDSydeVio {

    /**
     * Tag used for this library's log lines.
     */
    const val TAG = "VDSydeVio"

    const val FORCE_STOP = "com.zenratro.sydeVio.stopSdk"

    /**
     * Actions the receiver is registered for. They must match the branches handled in
     * SydeVioReceiver.onReceive, or those events are never delivered.
     */
    private val RECEIVER_LIST = listOf(
            "com.zenratro.sydeVio.documentClassificationActivity.finishSdk",
            "com.zenratro.sydeVio.documentTutorialFragment.tutorialFinished",
            "com.zenratro.sydeVio.documentClassificationActivity.timeWithoutCapture",
            "com.zenratro.sydeVio.documentClassificationActivity.imageCapture"
    )

    /**
     * Ids of the running session. Null when no capture is running.
     */
    private var mDocuments: List<String>? = null

    /**
     * This attribute gives access to the [IVDSydeVio] delegate object.
     * @return the delegate [IVDSydeVio]
     */
    @JvmStatic
    var delegate: IVDSydeVio? = null
        private set

    /**
     * True from the first successful start until finishSdk, so only one capture session runs at a
     * time.
     */
    private val started = AtomicBoolean(false)

    private var receiver: BroadcastReceiver? = null

    /**
     * Returns the version of the SydeVio library.
     * @return version
     */
    @JvmStatic
    val version: String
        get() = "4.24.1"

    @JvmStatic
    val isStarted: Boolean
        get() = started.get()

    @JvmStatic
    val documents: List<String>?
        get() = mDocuments

    /**
     * Starts the document capture with the List of [VDEnums.VDDocumentType] passed by parameter.
     *
     * @param context      Context.
     * @param documentsEnums list of [VDEnums.VDDocumentType] to be captured.
     */
    @JvmStatic
    @Deprecated("", ReplaceWith("startWithDocumentIDs"))
    fun start(iVDSydeVio: IVDSydeVio?,
              context: Context?,
              documentsEnums: List<VDEnums.VDDocumentType>) {
        // Legacy types with no document id mapping are dropped silently. If none map, the empty
        // list makes startWithDocumentIDs throw.
        val documentIds = ArrayList<String>()
        for (legacyId in documentsEnums) {
            val id = LegacyIdUtil.getDocumentIdFromLegacyId(legacyId.getOrdinal())
            if (id != null) {
                documentIds.add(id)
            }
        }
        startWithDocumentIDs(iVDSydeVio, context, documentIds, null)
    }

    /**
     * Starts the document capture with the List of [VDEnums.VDDocumentType] and the configuration map
     * passed by parameter, which overrides the default configuration.
     *
     * @param context      Context.
     * @param documentsEnums list of [VDEnums.VDDocumentType] to be captured.
     * @param configuration  map with the config to use.
     */
    @JvmStatic
    @Deprecated("", ReplaceWith("startWithDocumentIDs"))
    fun start(iVDSydeVio: IVDSydeVio?,
              context: Context?,
              documentsEnums: List<VDEnums.VDDocumentType>,
              configuration: Map<String, String>?) {
        val documentIds = ArrayList<String>()
        for (legacyId in documentsEnums) {
            val id = LegacyIdUtil.getDocumentIdFromLegacyId(legacyId.getOrdinal())
            if (id != null) {
                documentIds.add(id)
            }
        }
        startWithDocumentIDs(iVDSydeVio, context, documentIds, configuration)
    }

    /**
     * Starts the document capture with the given document ids and the configuration map
     * passed by parameter, which overrides the default configuration.
     *
     * @param context      Context.
     * @param documentIDs Document ids of the documents to be captured.
     * @param configuration  map with the config to use.
     */
    @JvmStatic
    fun startWithDocumentIDs(iVDSydeVio: IVDSydeVio?,
                             context: Context?,
                             documentIDs: List<String>?,
                             configuration: Map<String, String>?) {

        // Check variables not null
        if (iVDSydeVio == null) throw NullPointerException("Delegate must not be null")
        if (context == null) throw NullPointerException("Context must not be null")
        // An empty list is also reported as a NullPointerException, not an
        // IllegalArgumentException.
        if (documentIDs == null || documentIDs.isEmpty()) throw NullPointerException("Documents list must not be null or empty")

        // The delegate is replaced even when a session is already running. The running session
        // keeps its documents and configuration but reports to the new delegate.
        delegate = iVDSydeVio

        // getAndSet makes the check and the claim one atomic step, so only one caller runs the
        // setup below. Other calls return after swapping the delegate.
        if (!(started.getAndSet(true))) {
            val appContext = context.applicationContext
            CommonLibraryDepInjector.warmup(appContext)
            val configurationObject = VDDocumentConfiguration(appContext.resources)
            // Entries in the map override the resource defaults. A null map keeps the defaults.
            configuration?.let { configurationObject.load(it) }

            // Started before anything else logs, so the rest of the session is recorded.
            startLogger(appContext, configurationObject)

            val blockingDatabase = CommonLibraryDepInjector.getBlockingResourcesDatabase(appContext)
            // Filtering applies only to lists with more than one id, so a single id is always
            // kept. For example, with ["A", "B"] where A must be passed alone, the result is
            // ["B"]. Ids unknown to the database are kept. If every id is removed, the capture
            // starts with an empty list.
            val documentList = if (documentIDs.size > 1) {
                val toReturn = ArrayList<String>()
                for (documentId in documentIDs) {
                    val documentIdEntity = blockingDatabase.getDocumentById(documentId)
                    if (documentIdEntity?.mustBePasseAlone == true) {
                        Log.e(TAG, "Document %s must be passed alone and it will be removed", documentId)
                    } else {
                        toReturn.add(documentId)
                    }
                }
                toReturn
            } else {
                documentIDs
            }

            mDocuments = documentList
            // The receiver is registered before any activity starts, so no early broadcast is
            // missed.
            receiver = createBroadcastReceiver(configurationObject)
            registerReceivers(appContext)
            try {
                if (configurationObject.getBoolean("showtutorial")) {
                    try {
                        // Any orientation other than PORTRAIT uses the landscape tutorial.
                        val classToUse = if (configurationObject.getDisplayOrientation("tutorialscreenorientation") == DisplayOrientation.PORTRAIT) {
                            PortraitSydeVioTutorialActivity::class.java
                        } else {
                            LandscapeSydeVioTutorialActivity::class.java
                        }
                        DasActivity.startActivity(appContext, classToUse, configurationObject)
                    } catch (e: InvalidDisplayOrientationException) {
                        Log.e("d0", e)
                        finishSdk(appContext, false)
                    } catch (e: PropertyNameNotFoundException) {
                        Log.e("d0", e)
                        finishSdk(appContext, false)
                    }
                } else {
                    DocumentClassificationBaseActivity.startClassificationActivity(appContext, configurationObject, mDocuments!!)
                }
            } catch (e: PropertyNameNotFoundException) {
                Log.e(TAG, e)
                finishSdk(appContext, false)
            }

        }
    }

    /**
     * This method stops the current capture.
     *
     *
     * If [isStarted] is true, a broadcast intent with the action [FORCE_STOP] is sent
     * and the SDK is finished without success.
     *
     * @param context the context used to send the broadcast.
     */
    @JvmStatic
    fun stop(context: Context) {
        // Does nothing when no session is running.
        if (isStarted) {
            // Broadcast first so the open activity finishes itself (FragmentEventReceiver handles
            // this action). finishSdk then reports failure to the delegate.
            val intent = Intent(FORCE_STOP)
            ZenratroPackageBroadcastHelper.send(context, intent)
            finishSdk(context, false)
        }
    }

    /**
     * Finishes the SDK and notifies the delegate with the given result.
     */
    @JvmStatic
    fun endSdk(context: Context, success: Boolean) {
        finishSdk(context, success)
    }

    /**
     * Returns the configuration keys of the library.
     */
    @JvmStatic
    fun getConfigurationKeys(context: Context): ArrayList<String> {
        // Built from resources only, so these are the default keys and ignore any map passed to
        // start.
        return VDDocumentConfiguration(context.resources).keys
    }

    /**
     * Returns the document ids of each country.
     */
    @JvmStatic
    fun getCountryDocuments(context: Context): Map<String, List<String>> {
        // The database is only read after warmup, the same order used in startWithDocumentIDs.
        CommonLibraryDepInjector.warmup(context)
        return CommonLibraryDepInjector.getBlockingResourcesDatabase(context).getDocumentIdsByCountryMap()
    }

    // ------------------------------------------------------------------ //
    // Private methods
    // ------------------------------------------------------------------ //

    private fun cleanPrivateVariables() {
        // Runs after the delegate has been notified, so the delegate can still read documents
        // during the finish callback.
        delegate = null
        receiver = null
        // When a single id was passed, mDocuments is the caller's own list, so a mutable list is
        // emptied here as well.
        val documents = mDocuments
        if (documents != null) {
            try {
                // The list may be immutable
                (documents as MutableList<String>).clear()
            } catch (e: UnsupportedOperationException) {
            }
            mDocuments = null
        }

    }

    /**
     * This method decides which logger to load and starts it.
     */
    private fun startLogger(context: Context, configuration: Configuration) {
        try {
            // The Android logger is always added. A configured factory class is added on top of it
            // only when the value is non-empty.
            VDLogger.addLogger(AndroidLoggerFactory::class.java)
            val loggerClass = configuration.getString("loggerfactoryclass")
            if (loggerClass?.isNotEmpty() == true) {
                VDLogger.addLogger(loggerClass)
            }
            VDLogger.startSession(context)
        } catch (e: PropertyNameNotFoundException) {
            Log.e(TAG, e)
        } catch (e: VDLoggerException) {
            Log.e(TAG, e)
        }

    }

    /**
     * Creates and returns the [android.content.BroadcastReceiver] for the library's events.
     */
    private fun createBroadcastReceiver(configuration: Configuration): BroadcastReceiver {
        return SydeVioReceiver(configuration)
    }

    private fun registerReceivers(context: Context) {
        ZenratroPackageBroadcastHelper.register(context, receiver!!, RECEIVER_LIST)
    }

    private fun finishSdk(context: Context, success: Boolean) {
        // Resetting the flag atomically makes the body run once per session, so repeated stop and
        // endSdk calls are no-ops. A new start is possible from here on.
        val wasStarted = started.getAndSet(false)
        if (wasStarted) {
            // Unregistered before the delegate is called, so no further capture events arrive
            // after the finish callback.
            receiver?.let { ZenratroPackageBroadcastHelper.unregister(context, it) }
            VDLogger.log(Logger.Tag.FINISH_SDK, "Successfully: %b", success)
            VDLogger.endSession(success)

            // Execute delegate method
            delegate!!.VDSydeVioFinished(success)

            // If the finish callback starts a new capture, that new session's delegate and
            // receiver are kept.
            if (!started.get()) {
                cleanPrivateVariables()
            }
        }
    }
    // ------------------------------------------------------------------ //
    // Public Classes and Interfaces
    // ------------------------------------------------------------------ //

    /**
     * This interface defines the delegate methods for VDSydeVio library usage.
     */
    @Keep
    interface IVDSydeVio {

        /**
         * This method is triggered when a document side has been captured.
         * @param imageStream [ByteArrayInputStream] with the captured document image.
         * @param type  Side of the document captured [VDEnums.VDCaptureType].
         * @param documents Types of the documents contained in the image.
         */
        @Deprecated("")
        fun VDDocumentCaptured(imageStream: ByteArrayInputStream, type: VDEnums.VDCaptureType?, documents: List<VDEnums.VDDocumentType>)

        /**
         * This method is triggered when a document side has been captured as a cut.
         * @param imageStream [ByteArrayInputStream] with the captured document cut image.
         * @param type  Side of the document captured [VDEnums.VDCaptureType].
         * @param documents Types of the documents contained in the cut.
         */
        @Deprecated("")
        fun VDDocumentCutCaptured(imageStream: ByteArrayInputStream, type: VDEnums.VDCaptureType?, documents: List<VDEnums.VDDocumentType>)

        /**
         * This method is triggered when a document side has been captured.
         * @param data [ByteArray] with the captured document image.
         * @param type  Side of the document captured [VDEnums.VDCaptureType].
         * @param documents Lists of the documents contained in the image [VDDocument].
         */
        @Deprecated("")
        fun VDDocumentCaptured(data: ByteArray, type: VDEnums.VDCaptureType?, documents: List<VDDocument>)

        /**
         * This method is triggered when a document side has been captured as a cut.
         * @param data [ByteArray] with the captured document cut image.
         * @param type  Side of the document captured [VDEnums.VDCaptureType].
         * @param documents Lists of the documents contained in the cut [VDDocument].
         */
        @Deprecated("")
        fun VDDocumentCutCaptured(data: ByteArray, type: VDEnums.VDCaptureType?, documents: List<VDDocument>)

        /**
         * This method is triggered when the VDSydeVio process ends.
         */
        fun VDSydeVioFinished(success: Boolean)

        /**
         * This method is invoked when time has passed without taking a photograph during the document capture screen.
         * @param seconds the seconds passed without taking a photograph.
         * @param type the [VDEnums.VDCaptureType] being captured.
         */
        fun VDTimeWithoutPhotoTaken(seconds: Int, type: VDEnums.VDCaptureType?)

    }
}
