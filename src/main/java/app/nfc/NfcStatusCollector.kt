/*
 * Reports the device's NFC state. When measure runs, it reads the adapter of the activity reached
 * through an ActionHandler built around activityRef's activity. It packs availability, enabled
 * state and secure-NFC support and state into a serialized NfcStatus and hands it to
 * ResultCallback, which needs the delegate set by addListener beforehand. With no activity, or on
 * any exception, it reports an NfcState code through ErrorCallback instead.
 */
package app.nfc

import android.app.Activity
import android.nfc.NfcAdapter
import android.os.Build
import app.action.ActionHandler
import app.codec3.MessageConverter
import app.config9.ErrorCode
import app.handler.BaseHandler
import app.layout7.LayoutListener
import app.nfc.model.NfcResult
import app.nfc.model.NfcStatus
import app.nfc.status.NfcCodes
import app.nfc.status.NfcState
import app.session3.ListResultCallback
import app.verify.ValueSupplier

class NfcStatusCollector(val activityRef: ValueSupplier) : BaseHandler() {

    override fun getWidth(): Int = NfcCodes.Success.value

    override fun getHeight(): Int = 633

    override fun measure(
        message: ErrorCode?,
        data: ArrayList<String>,
        results: ArrayList<String>
    ) {
        super.measure(message, data, results)
        val activity = (activityRef.source as Activity)

        val mc = MessageConverter(activity)
        val nfcBridge = ActionHandler(mc)
        val success = ResultCallback(this, results)
        val error = ErrorCallback(this)

        try {
            (nfcBridge.source.target as Activity?)?.let { act ->
                val available = NfcAdapter.getDefaultAdapter(act) != null
                // If there is no adapter, enabled falls back to false instead of failing.
                val enabled = NfcAdapter.getDefaultAdapter(act)?.isEnabled ?: false
                // Secure NFC can only be queried from API 29 on
                val sdk = Build.VERSION.SDK_INT
                // Below API 29 the && stops early, so both secure flags are false and the adapter
                // is not queried.
                val secureSupported = sdk >= 29 && NfcAdapter.getDefaultAdapter(act)?.isSecureNfcSupported == true
                val secureEnabled = sdk >= 29 && NfcAdapter.getDefaultAdapter(act)?.isSecureNfcEnabled == true
                val status = NfcStatus(available, enabled, secureSupported, secureEnabled).serialize()
                success.invoke(NfcResult(status))
            } ?: error.invoke(NfcState.NoActivity.value)
        } catch (e: Exception) {
            error(NfcState.Error.value)
        }
    }


    override fun addListener(listener: LayoutListener) {
        // The cast throws ClassCastException if the listener is not a ListResultCallback.
        delegate = (listener as ListResultCallback)
    }
}
