package app.measurement

/** Key mapper of process data. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class SchemaMapper(@JvmField val kind: Int)
