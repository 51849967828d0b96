package app.enums

import transform.ByteTransform
import java.util.LinkedHashMap

/** Builds the hash transform of each [EnumKeys]; its callers keep the built ones in [cache]. */
class HashFactory {
    @JvmField
    val cache: LinkedHashMap<EnumKeys, Any?> = LinkedHashMap()

    fun create(key: EnumKeys): ByteTransform = when (key) {
        EnumKeys.DEFAULT -> Sha3HashProvider()
    }

    companion object {
        /** The shared factory of the hash transforms, made on first use. */
        @JvmField
        val hashFactory: Lazy<HashFactory> = lazy { HashFactory() }
    }
}
