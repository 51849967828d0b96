package app.measurement

/** Key mapper of events. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class EventMapper(@JvmField val kind: Int)
