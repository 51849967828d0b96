package app.nfc.model

import org.json.JSONObject

/** What the device offers for NFC: an adapter, whether it is on, and secure NFC support and state. */
class NfcStatus(
    val available: Boolean,
    val enabled: Boolean,
    val secureSupported: Boolean,
    val secureEnabled: Boolean,
) {
    fun serialize(): String = JSONObject()
        .put("available", available)
        .put("enabled", enabled)
        .put("secureSupported", secureSupported)
        .put("secureEnabled", secureEnabled)
        .toString()
}
