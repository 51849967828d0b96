package app.passport.nfc

import android.app.Activity
import app.config9.ErrorCode
import app.layout7.Layout
import app.layout7.LayoutListener
import passport.PassportSession
import service.PsServiceConfig

/**
 * The passport chip reading as a service of the screen engine (module 704, function 1): its values are the document
 * number, the date of birth and the date of expiry (YYMMDD) that open the chip; it puts the activity's NFC reader in
 * reader mode, and answers with the machine-readable zone the chip holds, or with 1 when it could not be read.
 */
class PassportReadHandler(@JvmField val activity: Activity) : Layout {
    lateinit var listener: LayoutListener
    var reader: NfcReaderThread? = null

    override fun getWidth(): Int = 1

    override fun getHeight(): Int = 704

    override fun measure(errorCode: ErrorCode?, values: ArrayList<String>, results: ArrayList<String>) {
        val config = PsServiceConfig(values[0], values[1], values[2])
        val session = PassportSession(config) { mrz, error ->
            reader?.disableReaderMode()
            if (mrz != null && error == null) {
                listener.onNames(arrayListOf(mrz.toString()))
            } else {
                listener.onIndex(1)
            }
        }
        reader = NfcReaderThread(activity, session).also { it.start() }
    }

    override fun addListener(layoutListener: LayoutListener) {
        listener = layoutListener
    }
}
