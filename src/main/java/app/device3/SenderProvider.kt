/*
 * Wraps one source object that is either a ByteDecoder or a ClientHolder. transform needs the
 * first and get needs the second, and calling the other method fails with a ClassCastException at
 * the cast.
 */
package app.device3

import app.crypto.CacheKeys
import app.crypto.MacProviderFactory
import app.crypto2.ByteProcessor
import com.google.android.datatransport.TransportFactory
import com.google.firebase.inject.Provider
import app.measurement.ByteDecoder
import app.persistence.ClientHolder
import app.inject.Provider2
import java.util.LinkedHashMap

class SenderProvider : Provider2<Any> {

    val source: Any

    constructor(source: ByteDecoder) {
        this.source = source
    }

    constructor(source: ClientHolder) {
        this.source = source
    }

    /**
     * Looks up the processor for CacheKeys.HMacSha3 in the factory's map, builds it with
     * factory.convert on first use, and returns that processor's output for part and payload.
     */
    fun transform(part: ByteArray, payload: ByteArray): ByteArray {

        val byIdRef = source as ByteDecoder
        val kind = CacheKeys.HMacSha3
        val factory = byIdRef.charset as MacProviderFactory
        @Suppress("UNCHECKED_CAST")
        val cache = factory.table as LinkedHashMap<Any?, Any?>

        // One processor per kind is created on first use and cached
        var ret = cache.get(kind)
        if (ret == null) {
            ret = factory.convert(kind)
            cache.put(kind, ret)
        }

        // Later calls with the same kind reuse the cached processor instead of converting again.
        return (ret as ByteProcessor).process(part, payload)
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {

        // Each call builds a new RequestSender around the holder's supplier.
        return RequestSender(
            (source as ClientHolder).supplier as Provider<TransportFactory>
        )
    }
}
