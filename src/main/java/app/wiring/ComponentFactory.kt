package app.wiring

import app.measurement.FormatMapper
import app.measurement.TypeMapper

/** Factory of record components from their type and format (not firebase's app.dispatch.ComponentFactory interface). */
class ComponentFactory(@JvmField val typeMapper: TypeMapper, @JvmField val formatMapper: FormatMapper)
