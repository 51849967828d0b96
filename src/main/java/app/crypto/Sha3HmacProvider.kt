/*
 * Computes an HMAC over SHA3-256 for a key and a value and returns the 32-byte tag.
 */
package app.crypto

import app.crypto2.ByteProcessor
import org.spongycastle.crypto.digests.SHA3Digest
import org.spongycastle.crypto.macs.HMac
import org.spongycastle.crypto.params.KeyParameter

class Sha3HmacProvider : ByteProcessor {
    private val hmac = lazy {
        HMac(SHA3Digest(256))
    }

    override fun process(key: ByteArray, value: ByteArray): ByteArray {
        val localHmac = hmac.value
        // Initialising with the key on every call resets the HMac, so one lazily made instance can
        // serve repeated calls.
        localHmac.init(KeyParameter(key))

        localHmac.update(value, 0, value.size)
        val res = ByteArray(localHmac.macSize)
        localHmac.doFinal(res, 0)

        return res
    }
}
