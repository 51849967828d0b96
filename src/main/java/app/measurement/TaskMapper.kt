package app.measurement

/** Mapper of task results. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class TaskMapper(@JvmField val kind: Int)
