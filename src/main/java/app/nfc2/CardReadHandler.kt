package app.nfc2

import com.dorlevan.cardnfcreader.model.EmvCard
import app.tokens.NamedValue

/**
 * Callback invoked on the main thread when the EMV parser has read a card.
 * Converts the [EmvCard] to a string, marks [session] as no longer running,
 * passes the result to its success callback, disables NFC reader mode, and
 * delegates to [app.nfc2.NfcCardReader.interrupt] to finish the scan.
 *
 * If any of this throws, the scan is stopped with error code 103.
 */
class CardReadHandler(val session: NfcCardReader) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val emvCard = result as EmvCard
        val s = session
        try {
            val cardJson = NfcCardReader.cardToJson(emvCard)
            s.running = false
            s.onCardRead(NamedValue(cardJson))
            val activity = s.activity
            val nfcAdapter = android.nfc.NfcAdapter.getDefaultAdapter(activity)
            if (nfcAdapter != null && nfcAdapter.isEnabled) {
                val adapter = android.nfc.NfcAdapter.getDefaultAdapter(activity)
                adapter?.disableReaderMode(activity)
            }
            s.interrupt()
        } catch (e: Exception) {
            s.stopReading(103)
        }
    }
}
