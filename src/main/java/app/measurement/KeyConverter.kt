package app.measurement

/** Converter of record keys through [mapper]. */
class KeyConverter(@JvmField val mapper: KeyMapper)
