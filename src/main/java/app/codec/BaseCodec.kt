package app.codec

/** Codec of stored state. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class BaseCodec(@JvmField val kind: Int)
