package app.encoding

import app.codec6.DecryptingIdSource
import java.util.Collections
import kotlin.jvm.internal.Intrinsics

object StringHelper {
    /** Hidden-string helper: returns the given text unchanged. */
    @JvmStatic
    fun derive(key: Int, step: Int, text: String): String = text

    /**
     * Fails if [value] is null, using the decoded [encodedName] as the parameter name.
     */
    @JvmStatic
    fun resolveCode(encodedName: String, offset: Int, key: Int, value: String?): Int {
        Intrinsics.checkNotNullParameter(value, DecryptingIdSource.decryptString(offset, key, encodedName))
        return DecryptingIdSource.randomInt()
    }

    @JvmStatic
    fun concat3(prefix: String, middle: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(middle).append(suffix)
    }

    /** An encoder descriptor's property map, frozen. */
    @JvmStatic
    fun <K, V> copyOf(map: Map<K, V>): Map<K, V> = Collections.unmodifiableMap(HashMap(map))

    @JvmStatic
    fun unmodifiableCopy(map: HashMap<Any?, Any?>): Map<Any?, Any?> {
        return Collections.unmodifiableMap(HashMap<Any?, Any?>(map))
    }
}
