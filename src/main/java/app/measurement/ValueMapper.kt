package app.measurement

/** Mapper of stored values. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class ValueMapper(@JvmField val kind: Int)
