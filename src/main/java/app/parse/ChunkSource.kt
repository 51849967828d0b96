package app.parse

/**
 * The source of the app's fixed secret for the PIN matchers (ValueSupplier, HashVerifier) and the cache's
 * decryption (CacheStore): [getRegionTag] gives the key in hexadecimal.
 */
class ChunkSource(@JvmField val kind: Int) {

    /** The key as hex text. It is a hidden string of the original, blanked like the other hidden strings. */
    fun getRegionTag(): String = ""
}
