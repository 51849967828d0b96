package app.mapper

import app.wiring.IdGenerator

/** Mapper of interface definitions; ids come from [generator]. */
class InterfaceDefinitionMapper {
    @JvmField
    var generator: IdGenerator? = null
}
