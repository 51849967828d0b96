package app.wiring

import app.measurement.KeyConverter
import app.measurement.KeyMapper
import app.time.Clock

/** Source of record ids: from a key mapper and its converter, or from a clock. */
class IdGenerator private constructor(@JvmField val source: Any, @JvmField val converter: KeyConverter?) {

    constructor(mapper: KeyMapper, converter: KeyConverter) : this(mapper as Any, converter)

    constructor(clock: Clock) : this(clock as Any, null)
}
