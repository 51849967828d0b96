package app.nfc2

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import app.callbacks.CallbackRunnable
import app.errors.NfcError
import app.io.Streams
import app.strings.StringDecoder
import com.dorlevan.cardnfcreader.model.EmvCard
import com.dorlevan.cardnfcreader.parser.EmvParser
import java.io.IOException
import kotlin.jvm.internal.Ref

class NfcTagCallback(private val session: NfcCardReader) : NfcAdapter.ReaderCallback {
    override fun onTagDiscovered(tag: Tag?) {
        val s = session
        if (tag == null) {
            s.stopReading(NfcError.TAG_NOT_FOUND.code)
            return
        }
        val transceiver = IsoDepTransceiver()
        val activity = s.activity
        val cardRead = CardReadHandler(s)
        val errorHandler = ErrorHandler(s)
        val isoDep: IsoDep? = IsoDep.get(tag)
        if (isoDep != null) {
            val localIsoDep = isoDep
            val c = Ref.ObjectRef<EmvCard?>()
            fun finalize() {
                Streams.closeQuietly(localIsoDep)
                val result = c.element
                if (result != null) {
                    val cardNumber = result.cardNumber
                    when (cardNumber.length) {
                        15 -> CardMaskFormat.Masker.applyMask(cardNumber, StringDecoder.decode(9, 3, ""))
                        16 -> CardMaskFormat.Masker.applyMask(cardNumber, StringDecoder.decode(82, 5, ""))
                    }
                    activity.runOnUiThread(CardResultRunnable(cardRead, c))
                } else {
                    activity.runOnUiThread(ErrorCallbackRunner(errorHandler))
                }
            }
            try {
                isoDep.connect()
                transceiver.isoDep = isoDep
                val emvParser = EmvParser(transceiver, true)
                c.element = emvParser.readEmvCard()
            } catch (e: IOException) {
                activity.runOnUiThread(CallbackRunnable(errorHandler, e, 1))
            } catch (e: java.lang.Exception) {
                activity.runOnUiThread(
                    CallbackRunnable(errorHandler, e, 1))
            } finally {
                finalize()
            }
        }
    }
}
