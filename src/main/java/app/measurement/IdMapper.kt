package app.measurement

/** Mapper of record ids. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class IdMapper(@JvmField val kind: Int)
