package persistence

import app.error2.BytesParser
import app.wiring.ComponentPair
import app.wiring.IdGenerator

/** Reader of a list of stored records of type [T]: [keyMapper] names the record, [mapper] converts it, [storage] holds the file and its format. */
class ValueListReader<T>(
    @JvmField val keyMapper: Any,
    @JvmField val mapper: Any,
    @JvmField val storage: ComponentPair,
    @JvmField val idGenerator: IdGenerator
) {
    /** The stored records whose key columns match [params], each read through [mapper]. */
    @Suppress("UNCHECKED_CAST")
    fun execute(params: Map<String, Any?>): List<T> =
        RecordTable.of(storage.first, keyMapper).select(params).map { (mapper as BytesParser<T>).parse(it) }
}
