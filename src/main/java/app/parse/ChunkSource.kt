package app.parse

import app.measurement.ValueProvider
import com.google.android.gms.internal.measurement.r5_2

/**
 * The source of the app's fixed secret for the PIN matchers (ValueSupplier, HashVerifier) and the cache's
 * decryption (CacheStore): [getRegionTag] gives the key in hexadecimal.
 */
class ChunkSource(@JvmField val kind: Int) : ValueProvider {

    /** The key as hex text. It is a hidden string of the original, blanked like the other hidden strings. */
    fun getRegionTag(): String = ""

    override fun get3(): Any? = when (kind) {
        2 -> r5_2.b.get().tenSecondRefresh()
        else -> r5_2.b.get().chunkSourceEnabled()
    }
}
