package app.measurement

/** Mapper of record types. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class TypeMapper(@JvmField val kind: Int)
