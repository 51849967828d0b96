package app.status

/** Why a card scan could not start (the codes of the NFC group's failures, as app.nfc.status.NfcState). */
enum class ScanError(@JvmField val code: Int) {
    NO_ACTIVITY(101),
    FAILED(102)
}
