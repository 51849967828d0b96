package app.provider

/** The preference provider registered in the service locator (one, made on first use). */
class PreferenceProvider {
    companion object {
        @JvmField
        var instance: PreferenceProvider? = null
    }
}
