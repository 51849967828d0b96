package app.measurement

/** Mapper of status values. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class StatusMapper(@JvmField val kind: Int)
