package app.nfc.status

/** Why the NFC status could not be read. */
enum class NfcState(val value: Int) {
    NoActivity(101),
    Error(102)
}
