package app.errors

/** Why reading an NFC card stopped. */
enum class NfcError(val code: Int) {
    TAG_NOT_FOUND(100),
    READ_ERROR(101),
    TIMEOUT(102)
}
