package app.measurement

/** Key mapper of configuration requests. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class RequestMapper(@JvmField val kind: Int)
