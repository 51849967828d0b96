package app.measurement

/** Mapper of texts. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class TextMapper(@JvmField val kind: Int)
