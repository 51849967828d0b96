package app.work

/** Converter of configuration sections. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class SectionConverter(@JvmField val kind: Int)
