package app.nfc2

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.tokens.IntPair
import app.tokens.NamedValue

/**
 * High-level wrapper for an NFC card scan session.
 * Owns the [NfcCardReader] instance for the duration of a single scan and
 * manages the optional timeout timer that stops the reading if it is still
 * running after [IntPair.x] seconds.
 *
 * @param onSuccess Called on the main thread when a card is read successfully.
 * @param onError   Called with an error code when reading fails.
 */
class NfcScanSession(
    private val onSuccess: (NamedValue) -> Unit,
    private val onError: (Int) -> Unit,
) {
    lateinit var session: app.nfc2.NfcCardReader

    /**
     * Begins an NFC scan with the given [config]. Creates a new [NfcCardReader],
     * starts it, and schedules a timeout that fires after `config.x` seconds
     * (if greater than zero). On timeout a still running reader is stopped with
     * error [app.errors.NfcError.TIMEOUT].
     */
    fun startScan(activity: Activity, config: IntPair) {
        session = NfcCardReader(activity, config, onSuccess, onError)
        session.start()
        if (config.x > 0) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(TimeoutRunnable(this, 0), config.x * 1000L)
        }
    }
}
