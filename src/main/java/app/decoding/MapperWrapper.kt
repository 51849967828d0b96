package app.decoding

import app.mapper.ValueMapperHolder

/** Wrapper of a value mapper. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class MapperWrapper(@JvmField val kind: Int) {
    @JvmField
    var mapper: ValueMapperHolder? = null
}
