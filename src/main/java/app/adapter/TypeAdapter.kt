package app.adapter

/** Adapter of stored record types. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class TypeAdapter(@JvmField val kind: Int)
