package app.nfc.model

/** The serialized NFC status handed back to the screen. */
class NfcResult(val value: String)
