package app.mapper

import app.measurement.ValueMapper

/** Holder of the value mapper. */
class ValueMapperHolder {
    @JvmField
    var mapper: ValueMapper? = null
}
