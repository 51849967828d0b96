package app.dispatch

import app.measurement.FormatMapper
import app.measurement.TypeMapper

/** Factory of record components from their type and format. */
class ComponentFactory(@JvmField val typeMapper: TypeMapper, @JvmField val formatMapper: FormatMapper)
