package app.mapper

/** Mapper of configuration requests. */
class ConfigRequestMapper(@JvmField val mapper: ResourceMapper)
