package app.enums

import org.spongycastle.crypto.digests.SHA3Digest
import transform.ByteTransform

class Sha3HashProvider : ByteTransform {
    private val digest = lazy {
        SHA3Digest(256)
    }

    override fun transform(bytes: ByteArray): ByteArray {
        val localDigest = digest.value
        localDigest.reset()
        localDigest.update(bytes, 0, bytes.size)
        val res = ByteArray(localDigest.digestSize)
        localDigest.doFinal(res, 0)
        return res
    }
}
