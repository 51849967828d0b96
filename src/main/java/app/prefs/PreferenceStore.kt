package app.prefs

import app.ui5.AppController

/** The app's stored preferences, read by key: those that [controller] keeps. */
class PreferenceStore(private val controller: AppController) {

    /** The preference [key]; null when it is not set. */
    fun get(key: String?): String? = if (key == null) null else controller.getPreference(key, null)
}
