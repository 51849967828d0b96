package app.measurement

/** Mapper of record keys. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class KeyMapper(@JvmField val kind: Int)
