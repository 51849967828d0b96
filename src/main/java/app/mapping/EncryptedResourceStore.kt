package app.mapping

import android.content.SharedPreferences

/**
 * The entries of a web widget's resource cache, in [encryptedPrefs]: for each hashed url, the token and the token's
 * value it was cached under. [legacyPrefs] is the older, unencrypted store, emptied with it.
 */
class EncryptedResourceStore(@JvmField val encryptedPrefs: SharedPreferences, @JvmField val legacyPrefs: SharedPreferences?) {

    fun get(key: String): String? = encryptedPrefs.getString(key, null)

    fun put(key: String, value: String) {
        encryptedPrefs.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        encryptedPrefs.edit().remove(key).apply()
        legacyPrefs?.edit()?.remove(key)?.apply()
    }
}
