package app.nfc2

import app.errors.NfcError
import app.ui.ConfigDialog

// kind 0 stops a still running scan of an NfcScanSession; any other kind deactivates a ConfigDialog.
class TimeoutRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as NfcScanSession
                val session = holder.session
                if (session.running) {
                    session.stopReading(NfcError.TIMEOUT.code)
                }
            }
            else -> {
                val sub = target as ConfigDialog
                sub.setActive(false)
            }
        }
    }
}
