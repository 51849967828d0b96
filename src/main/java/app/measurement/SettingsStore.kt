package app.measurement

/** Settings kept in a [store]. */
class SettingsStore(@JvmField val store: app.storage.FileStore)
