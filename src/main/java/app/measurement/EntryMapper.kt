package app.measurement

/** Mapper of stored entries. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class EntryMapper(@JvmField val kind: Int)
