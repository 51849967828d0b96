package app.cache3

import app.persistence.Preferences
import retry.Store

/** The cached remote settings, kept in [source]; [current] is their content as last written. */
class FocusableComponent(@JvmField val source: Store<Preferences>) {
    @Volatile
    var current: Preferences? = null
        private set

    /** Takes in the store's content after a write. */
    fun onPreferencesChanged(store: Preferences) {
        current = store
    }
}
