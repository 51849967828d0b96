package app.nfc2

import app.errors.NfcError
import accessibility.Activatable

// kind 0 stops a still running scan of an NfcScanSession; any other kind deactivates an Activatable.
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
                val sub = target as Activatable
                sub.setActive(false)
            }
        }
    }
}
