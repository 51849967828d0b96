package app.measurement

/** The handler of the configuration store (ConfigStore.handler); [kind] selects which R8-merged job it does. */
class ConfigHandler(@JvmField val kind: Int)
