package app.cache

import com.google.gson.Gson

/** Handler of the stored preferences, registered in the service locator; reads values with [parser]. */
class PreferenceHandler {

    companion object {
        @JvmField
        var instance: PreferenceHandler? = null

        /** The JSON parser of stored values (built once by AppController). */
        @JvmField
        var parser: Gson? = null
    }
}
