package app.measurement

/** Converter of stored entries through [mapper]. */
class EntryConverter(@JvmField val mapper: EntryMapper)
