package storage

import android.content.Context
import java.io.IOException

/** The addresses that resource keys were fetched from, kept in the app's private preferences. */
class Storage(context: Context) {

    private val preferences = context.getSharedPreferences(Storage::class.java.name, Context.MODE_PRIVATE)

    /** Keeps [value] under [key]; throws when it cannot be written. */
    fun store(key: String, value: String) {
        if (!preferences.edit().putString(key, value).commit()) {
            throw IOException(key)
        }
    }
}
