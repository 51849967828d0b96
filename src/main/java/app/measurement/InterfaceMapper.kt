package app.measurement

/** Key mapper of interface definitions. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class InterfaceMapper(@JvmField val kind: Int)
