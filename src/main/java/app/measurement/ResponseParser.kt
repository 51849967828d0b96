package app.measurement

/** Parser of responses. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class ResponseParser(@JvmField val kind: Int)
