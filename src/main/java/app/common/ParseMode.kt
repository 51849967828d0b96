package app.common

/** How a configuration value is parsed; [kind] selects the mode. */
class ParseMode(@JvmField val kind: Int)
