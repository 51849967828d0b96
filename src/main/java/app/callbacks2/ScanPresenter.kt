/*
 * Reads poll and wait timeouts from the incoming values and stores them in a feature-access object
 * built around the host activity. It then starts an NFC scan session whose listeners report back
 * through this presenter. Results and errors reach the delegate that addListener stores. Any
 * failure during setup is reported as an error code rather than thrown.
 */
package app.callbacks2

import android.app.Activity
import app.config9.ErrorCode
import app.feature.FeatureAccess
import app.handler.BaseHandler
import app.holder.ConfigHolder
import app.holder.ConfigSettings
import app.layout7.LayoutListener
import app.nfc2.NfcScanSession
import app.params.ParamIndex
import app.outcome.Outcome
import app.session3.ListResultCallback
import app.status.HandlerType
import app.status.ScanError
import app.tokens.IntPair
import app.transition.AnimatedTransitionFactory
import app.wrapper3.ActivityWrapper as Wrapper
import java.util.ArrayList

class ScanPresenter(val viewHost: AnimatedTransitionFactory) : BaseHandler() {

    override fun getWidth(): Int {
        return HandlerType.SCAN.id
    }

    override fun getHeight(): Int {
        return 633
    }

    override fun measure(config: ErrorCode?, values: ArrayList<String>, results: ArrayList<String>) {
        super.measure(config, values, results)
        val activity = viewHost.activity as Activity
        val configHolder = ConfigHolder(ConfigSettings())
        val wrapper = Wrapper(activity)
        val featureAccess = FeatureAccess(configHolder, wrapper, wrapper)
        val resultListener = ResultListener(this, results)
        val errorListener = ErrorListener(this)
        // Unparsable or non-positive values fall back to the defaults
        val pollInterval = (values[ParamIndex.POLL_INTERVAL.index].toIntOrNull()
            ?.takeIf { it > 0 } ?: 15)
        // For example, "0" or "abc" yields 150, while "200" is kept as 200.
        val waitTime = (values[ParamIndex.WAIT_TIME.index].toIntOrNull()
            ?.takeIf { it > 0 } ?: 150)
        val parsed = Outcome.ValueOutcome(IntPair(pollInterval, waitTime))
        featureAccess.timeoutStore.value = parsed.value
        try {
            val hostActivity = featureAccess.scanHost.activity as Activity?
            if (hostActivity != null) {
                val nfcScanSession = NfcScanSession(resultListener, errorListener)
                // The timeouts handed to startScan are read back from scanHost.value, not taken
                // from parsed directly.
                val timeouts = featureAccess.scanHost.value as IntPair
                nfcScanSession.startScan(hostActivity, timeouts)
            } else {
                // A missing host activity is reported as NO_ACTIVITY, and no session is created.
                errorListener.invoke(ScanError.NO_ACTIVITY.code)
            }
        } catch (e: Exception) {
            // Any exception while building the session or starting the scan is reported as FAILED
            // instead of propagating to the caller.
            errorListener.invoke(ScanError.FAILED.code)
        }    }

    override fun addListener(listener: LayoutListener) {
        // Throws ClassCastException if the listener is not a ListResultCallback.
        delegate = listener as ListResultCallback
    }
}
