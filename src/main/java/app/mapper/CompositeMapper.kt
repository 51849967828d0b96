package app.mapper

import app.wiring.ComponentFactory
import app.mapping.AdapterHolder
import app.measurement.StatusMapper

/** Mapper made of a status mapper, a component factory and an adapter. */
class CompositeMapper(@JvmField val statusMapper: StatusMapper, @JvmField val factory: ComponentFactory, @JvmField val adapters: AdapterHolder)
