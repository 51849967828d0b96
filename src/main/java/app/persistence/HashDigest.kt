package app.persistence

import org.spongycastle.crypto.digests.SHA256Digest

/** The SHA-256 digest AppController hashes values with: update takes the length first, then the bytes. */
class HashDigest {
    private val digest = SHA256Digest()

    fun update(length: Int, bytes: ByteArray) {
        digest.update(bytes, 0, length)
    }

    fun getDigestSize(): Int = digest.digestSize

    fun doFinal(output: ByteArray): Int = digest.doFinal(output, 0)
}
