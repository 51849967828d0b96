package com.zenratro.contextualdata

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * Obtain metadata of the device and the ongoing process.
 *
 * Keep in mind that obtaining some of the information provided by this structure requires
 * permissions.
 */
@Deprecated("This class is provided just for legacy support and shouldn't be used")
object VDContextualData {

    interface IVDContextualDataDelegate {

        /**
         * Deliver the gathered contextual data.
         *
         * @param contextualData Map with the various contextualData fields gathered.
         */
        fun contextualDataGathered(contextualData: Map<String, String>)

        /**
         * Result of the obtaining of the contextual data of the process.
         *
         * @param successfully Gathering result.
         */
        fun contextualDataFinished(successfully: Boolean)
    }

    private var delegate: IVDContextualDataDelegate? = null
    private var coroutineScope: CoroutineScope? = null

    /**
     * Obtain the SDK's version
     *
     * @return SDK version value
     */
    @JvmStatic
    val version: String
        get() = "8.4.1"

    /**
     * Enquire if the contextual data gathering is running.
     *
     * @return true if it's running
     */
    @JvmStatic
    var isStarted = false
        private set

    /**
     * Start obtaining the SDK contextual data.
     *
     * @param delegate Delegate for data return.
     * @param applicationContext Context from which the application context is taken
     * @param shouldLocate If the User's Location is attempted to be accessed. Default value false
     */
    @JvmStatic
    fun start(
        delegate: IVDContextualDataDelegate,
        applicationContext: Context,
        shouldLocate: Boolean = false
    ) {
        // A start while gathering is running is ignored, and the first delegate and scope stay in
        // place.
        if (!isStarted) {
            isStarted = true
            this.delegate = delegate
            val sdkContextualDataUseCase =
                SdkContextualDataUseCase(ContextualDataProvider(applicationContext.applicationContext), shouldLocate)

            // SupervisorJob - so if one task fails others are not impacted and won't get cancelled
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main).also {
                it.launch {
                    sdkContextualDataUseCase.getAllAvailableData().also { contextualDataMap ->
                        VDContextualData.delegate?.contextualDataGathered(contextualDataMap)
                        VDContextualData.delegate?.contextualDataFinished(true)
                        // The scope is kept after completion, so a later stop() still cancels it
                        // and clears the delegate.
                        isStarted = false
                    }
                }
            }
        }
    }

    /**
     * Cancel the contextual data gathering if it's running.
     */
    @JvmStatic
    fun stop() {
        // Cancelling first keeps a pending gathering from delivering data after the failure
        // callback below.
        coroutineScope?.cancel()
        coroutineScope = null

        // The false result is reported only while gathering is still running. After completion,
        // stop() only clears state.
        if(isStarted) {
            isStarted = false
            delegate?.contextualDataFinished(false)
        }
        delegate = null
    }
}
