package app.payload2

/**
 * Represents a signed payload.
 * @property header The original request record.
 * @property signature The signature bytes; compared and hashed by content.
 */
data class SignedPayload(
    @JvmField val header: RequestRecord,
    @JvmField val signature: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignedPayload) return false
        if (header != other.header) return false
        if (!signature.contentEquals(other.signature)) return false
        return true
    }

    override fun hashCode(): Int {
        val result = header.hashCode() * 31
        return signature.contentHashCode() + result
    }
}
