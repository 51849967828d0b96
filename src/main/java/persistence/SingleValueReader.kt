package persistence

import app.error2.BytesParser
import app.wiring.ComponentPair
import app.wiring.IdGenerator

/** Reader of one stored record of type [T]: [keyMapper] names the record, [mapper] converts it, [storage] holds the file and its format. */
class SingleValueReader<T>(
    @JvmField val keyMapper: Any,
    @JvmField val mapper: Any,
    @JvmField val storage: ComponentPair,
    @JvmField val idGenerator: IdGenerator
) {
    /** The first stored record whose key columns match [params], read through [mapper]; null when none does. */
    @Suppress("UNCHECKED_CAST")
    fun execute(params: Map<String, Any?>): T? =
        RecordTable.of(storage.first, keyMapper).select(params).firstOrNull()?.let { (mapper as BytesParser<T>).parse(it) }
}

/**
 * The stored records of one kind (each the bytes of its message), each kept with the values of its key columns. The readers of one kind (of one
 * record, of a list) over one package file share the table of their key mapper; the package import adds the records.
 */
class RecordTable {

    private val rows = ArrayList<Pair<Map<String, Any?>, ByteArray>>()

    @Synchronized
    fun insert(keys: Map<String, Any?>, record: ByteArray) {
        rows.add(keys to record)
    }

    /** The records whose key columns hold every value of [params], in the order they were added. */
    @Synchronized
    fun select(params: Map<String, Any?>): List<ByteArray> =
        rows.filter { (keys, _) -> params.all { (name, value) -> keys[name] == value } }.map { it.second }

    companion object {
        private val tables = HashMap<Any, RecordTable>()

        /** The table of the records that [keyMapper] names in the package file [file] (made on first use). */
        @JvmStatic
        fun of(file: Any?, keyMapper: Any): RecordTable = synchronized(tables) {
            tables.getOrPut(file to keyMapper.javaClass) { RecordTable() }
        }
    }
}
