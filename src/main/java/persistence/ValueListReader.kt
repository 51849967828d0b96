package persistence

import app.wiring.ComponentPair
import app.wiring.IdGenerator

/** Reader of a list of stored records of type [T]: [keyMapper] names the record, [mapper] converts it, [storage] holds the file and its format. */
class ValueListReader<T>(
    @JvmField val keyMapper: Any,
    @JvmField val mapper: Any,
    @JvmField val storage: ComponentPair,
    @JvmField val idGenerator: IdGenerator
) {
    /** The stored records whose key columns match [params]. */
    fun execute(params: Map<String, Any?>): List<T> = RecordTable.of<T>(storage.first, keyMapper).select(params)
}
