package app.cache.key

/** A key and its value, handed on as a map of one entry. */
class KeyValuePair(@JvmField val key: String, @JvmField val value: String) {

    fun toMap(): Map<String, String> = mapOf(key to value)
}
