/*
 * Enum of NFC result codes; its one entry, Success, carries 2.
 */
package app.nfc.status

enum class NfcCodes(val value: Int) {
    Success(2)
}
