package persistence

import app.wiring.ComponentPair
import app.wiring.IdGenerator

/** Reader of one stored record of type [T]: [keyMapper] names the record, [mapper] converts it, [storage] holds the file and its format. */
class SingleValueReader<T>(
    @JvmField val keyMapper: Any,
    @JvmField val mapper: Any,
    @JvmField val storage: ComponentPair,
    @JvmField val idGenerator: IdGenerator
)
