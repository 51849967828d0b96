package app.accessor

import android.content.Context

/** Reaches the application's preferences for the services registered in the service locator. */
class PreferenceAccessor {

    /** The application whose preferences are read; set by AppController at start. */
    @JvmField
    var application: Context? = null

    companion object {
        @JvmField
        var instance: PreferenceAccessor? = null
    }
}
