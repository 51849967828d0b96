package app.nfcstatus

/** Why an NFC card scan could not start. */
enum class NfcStatus(val code: Int) {
    ADAPTER_MISSING(104)
}
