package app.encoding

/** Encoder of stored resources. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class Encoder(@JvmField val kind: Int)
