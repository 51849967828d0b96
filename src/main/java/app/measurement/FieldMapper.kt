package app.measurement

/** Mapper of stored fields. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class FieldMapper(@JvmField val kind: Int)
