package app.measurement

/** Handler of errors through [mapper]. */
class ErrorHandler(@JvmField val mapper: ErrorMapper)
