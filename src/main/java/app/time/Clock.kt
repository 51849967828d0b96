package app.time

/** Time source. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class Clock(@JvmField val kind: Int)
