package app.nfc2

import android.app.Activity
import android.nfc.NfcAdapter
import android.os.Bundle
import app.signin2.ContextJsonParser
import app.nfcstatus.NfcStatus
import app.security.AppConfigUtils
import app.tokens.IntPair
import app.tokens.NamedValue
import com.dorlevan.cardnfcreader.model.EmvCard
import org.spongycastle.asn1.esf.`SignerLocation$1`

class NfcCardReader(
    @JvmField val activity: Activity,
    @JvmField val readerConfig: IntPair,
    @JvmField val onCardRead: (NamedValue) -> Unit,
    @JvmField val onError: (Int) -> Unit,
) : Thread() {
    companion object {
        @JvmStatic
        fun cardToJson(card: EmvCard): String {
            val data = LinkedHashMap<String, Any?>()
            data[AppConfigUtils.xorShiftText(9, 1, "")] = (
                    LinkedHashMap<String, Any?>().apply {
                        put(
                            AppConfigUtils.xorShiftText(70, 4, ""),
                            card.applicationLabel
                        )
                        // 15- and 16-digit numbers are masked; other lengths pass through unchanged
                        put(
                            AppConfigUtils.xorShiftText(124, 5, ""),
                            when (card.cardNumber.length) {
                                16 -> {
                                    CardMaskFormat.Masker.applyMask(
                                        card.cardNumber,
                                        `SignerLocation$1`.lastIndexOf(
                                            "",
                                            5
                                        )
                                    )
                                }

                                15 -> {
                                    CardMaskFormat.Masker.applyMask(
                                        card.cardNumber,
                                        `SignerLocation$1`.lastIndexOf("", 4)
                                    )
                                }

                                else -> {
                                    card.cardNumber
                                }
                            } ?: card.cardNumber
                        )
                        put(
                            AppConfigUtils.xorShiftText(
                                44,
                                4,
                                ""
                            ), card.cardNumber
                        )
                        put(
                            AppConfigUtils.xorShiftText(37, 3, ""),
                            card.expireDate
                        )
                    }
                    )
            return ContextJsonParser().toJson(data)
        }
    }

    @JvmField
    var running = false

    fun stopReading(error: Int) {
        running = false

        onError(error)

        val adapter = NfcAdapter.getDefaultAdapter(activity)
        if (adapter != null) {
            if (adapter.isEnabled) {
                NfcAdapter.getDefaultAdapter(activity)?.disableReaderMode(activity)
            }
        }
        interrupt()
    }

    override fun run() {
        running = true
        val nfcAdapter = NfcAdapter.getDefaultAdapter(activity)

        if (nfcAdapter == null) {
            stopReading(NfcStatus.ADAPTER_MISSING.code)
        } else {
            val options = Bundle()
            val nfcFlags =
                NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
            options.putInt(
                `SignerLocation$1`.lastIndexOf("", 2),
                readerConfig.y
            )

            nfcAdapter.enableReaderMode(
                activity,
                NfcTagCallback(this),
                nfcFlags,
                options
            )
        }
    }
}
