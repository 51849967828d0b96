package app.measurement

/** Converter of settings records. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class SettingsConverter(@JvmField val kind: Int)
