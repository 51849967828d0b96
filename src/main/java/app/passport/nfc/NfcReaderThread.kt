/*
 * Wraps NFC reader mode in a thread. Starting the thread enables reader mode on the activity with
 * a TagCallback that reads from this thread's PassportSession. disableReaderMode turns reader mode
 * off and interrupts the thread. readerActive records whether the last enable attempt found the
 * adapter switched on.
 */
package app.passport.nfc

import android.app.Activity
import android.nfc.NfcAdapter
import android.os.Bundle
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import passport.PassportSession

class NfcReaderThread(val activity: Activity?,
    val state: PassportSession) : Thread() {

    var readerActive: Boolean
    var busy: Boolean
    val adapter: NfcAdapter

    init {
        // The property is non-null, so construction throws when the device has no NFC adapter.
        adapter = NfcAdapter.getDefaultAdapter(activity)
        readerActive = false
        busy = false
    }

    fun enableReaderMode() {
        if (adapter.isEnabled) {
            readerActive = true
            val bundle = Bundle()

            val seed = `BodyPartReference$1`.startsWith()
            bundle.putInt(
                `BodyPartReference$1`.startsWith(
                    4,
                    if (seed * 3 % seed != 0) `DVCSConstructionException$1`.toString(56, "") else ""
                ),
                250
            )

            // Polls all four NFC technology families and skips the NDEF check, so tags reach
            // TagCallback without NDEF handling.
            adapter.enableReaderMode(
                activity,
                TagCallback(this),
                NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                bundle
            )
        } else if (!adapter.isEnabled) {
            readerActive = false
        } else {
            // reached only if the adapter state changed between the two checks
            busy = true
        }
    }

    fun disableReaderMode() {
        val defaultAdapter = NfcAdapter.getDefaultAdapter(activity)
        if (defaultAdapter != null && defaultAdapter.isEnabled) {
            NfcAdapter.getDefaultAdapter(activity)?.disableReaderMode(activity)
        }
        interrupt()
    }

    override fun run() {
        // With no Runnable target, Thread.run does nothing here.
        super.run()

        enableReaderMode()
    }
}
