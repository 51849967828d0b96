package app.cache.loader

import app.cache.loader.ResolvedValue.ValueKey
import app.codec6.Codec
import app.errors.ErrorSuffix
import text.TextJoiner as MessageSuffix
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Collections
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

object CacheLoader {

    data class LoadEntry(
        /**
         * The Mutex used to lock for the value.
         */
        val lock: Mutex,
        /**
         * The value associated with the key.
         */
        var value: ResolvedValue? = null
    )

    /**
     * A synchronized map used as a cache for LoadEntry objects.
     * Represents a collection of cached entries mapped by their associated keys.
     *
     * Type parameters:
     * - [ValueKey]: Represents the key type used for identifying entries in the cache.
     * - [LoadEntry]: Encapsulates an entry in the cache, including the locking mechanism and associated value.
     */
    private val cache: MutableMap<ValueKey, LoadEntry> = Collections.synchronizedMap(LinkedHashMap())

    /**
     * Retrieves the entry associated with the given key from the cache.
     *
     * @param key The key used to identify the entry in the cache.
     * @return The LoadEntry associated with the specified key.
     * @throws IllegalStateException If no value is associated with the given key.
     */
    private fun getEntry(key: ValueKey) =
        cache[key] ?: run {
            // Error message assembled from encoded parts around the key
            val builder = StringBuilder()
            val prefixSeed = `HashSP800DRBG$1`.split()
            val prefixed = builder.append(
                `HashSP800DRBG$1`.split(if (prefixSeed * 2 % prefixSeed != 0) XorStrings.valueOf("", 113, 37) else "", 3)
            ).append(key)
            val suffixSeed = `HashSP800DRBG$1`.split()
            error(
                MessageSuffix.appendDecoded(
                    3,
                    if (suffixSeed * 2 % suffixSeed != 0) `SecP192K1Field$1`.endsWith("", 109, 47) else "",
                    prefixed
                )
            )
        }

    fun loadValue(key: ValueKey): ResolvedValue {
        return getEntry(key).value ?: run {
            // Error message assembled from encoded parts around the key
            val builder = StringBuilder()
            val prefixSeed = `SignerLocation$1`.lastIndexOf()
            val prefixed = builder.append(
                `SignerLocation$1`.lastIndexOf(if (prefixSeed * 2 % prefixSeed != 0) Codec.decode(58, 80, "") else "", 4)
            ).append(key)
            val suffixSeed = `SignerLocation$1`.lastIndexOf()
            error(
                ErrorSuffix.finishMessage(
                    5,
                    if (suffixSeed * 2 % suffixSeed == 0) "" else `DVCSConstructionException$1`.toString(48, ""),
                    prefixed
                )
            )
        }
    }


    suspend fun loadAll(): Map<ValueKey, ResolvedValue> {
        return cache.mapValues { (key, loadEntry) ->
            loadEntry.lock.withLock { loadValue(key) }
        }
    }

}
