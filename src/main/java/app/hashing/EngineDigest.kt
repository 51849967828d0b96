package app.hashing

import id.ByteDigest
import org.spongycastle.crypto.Digest

/** A [ByteDigest] over one of the crypto library's digest engines. */
open class EngineDigest(private val engine: Digest) : ByteDigest {

    override fun update(length: Int, bytes: ByteArray) {
        engine.update(bytes, 0, length)
    }

    override fun doFinal(out: ByteArray) {
        engine.doFinal(out, 0)
    }

    override fun getDigestSize(): Int = engine.digestSize
}
