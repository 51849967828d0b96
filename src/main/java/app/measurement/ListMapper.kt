package app.measurement

/** Mapper of record lists. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class ListMapper(@JvmField val kind: Int)
