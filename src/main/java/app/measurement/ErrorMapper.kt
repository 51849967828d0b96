package app.measurement

/** Mapper of error results. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class ErrorMapper(@JvmField val kind: Int)
