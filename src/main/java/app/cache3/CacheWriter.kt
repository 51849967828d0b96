package app.cache3

import app.persistence.Editor
import app.persistence.Preferences

/**
 * Stores [value] under [key] in the given store, or removes [key] when [value] is null,
 * then passes the store on to [onComplete].
 */
class CacheWriter(
    private val value: Any?,
    private val key: Preferences.AddTimedTask<Any>,
    private val onComplete: FocusableComponent
) {
    operator fun invoke(store: Editor) {
        if (value != null) {
            store.set(key, value)
        } else {
            store.ensureMutable()
            store.valueMap.remove(key)
        }
        onComplete.onPreferencesChanged(store)
    }
}
