package app.persistence

import id.ByteDigest
import org.spongycastle.crypto.digests.SHA256Digest

/** The SHA-256 digest AppController hashes values with: update takes the length first, then the bytes. */
class HashDigest : ByteDigest {
    private val digest = SHA256Digest()

    override fun update(length: Int, bytes: ByteArray) {
        digest.update(bytes, 0, length)
    }

    override fun getDigestSize(): Int = digest.digestSize

    override fun doFinal(output: ByteArray) {
        digest.doFinal(output, 0)
    }
}
