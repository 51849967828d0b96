package app.crypto

import app.crypto2.ByteProcessor
import app.entries.AbstractEntryStore

class MacProviderFactory : AbstractEntryStore<CacheKeys, ByteProcessor>(2) {
    override fun convert(type: CacheKeys): ByteProcessor = when (type) {
        CacheKeys.HMacSha3 -> Sha3HmacProvider()
    }

    companion object {
        /** The shared factory of the MAC processors, made on first use. */
        @JvmField
        val hmacFactory: Lazy<MacProviderFactory> = lazy { MacProviderFactory() }
    }
}
