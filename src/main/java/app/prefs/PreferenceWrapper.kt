package app.prefs

/** The preference wrapper registered in the service locator; [kind] selects which R8-merged job it does. */
class PreferenceWrapper(@JvmField val kind: Int)
