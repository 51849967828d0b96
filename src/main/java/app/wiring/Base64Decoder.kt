package app.wiring

import android.content.SharedPreferences
import codec.ByteCodec

/** Stored texts, kept Base64-encoded in [preferences]: [read] gives a text back decoded. */
class Base64Decoder(private val preferences: SharedPreferences) {

    /** The text stored under [key]; null when there is none or it is no Base64. */
    fun read(key: String): String? {
        val bytes = ByteCodec.decode(preferences.getString(key, null)) ?: return null
        return String(bytes, Charsets.UTF_8)
    }
}
