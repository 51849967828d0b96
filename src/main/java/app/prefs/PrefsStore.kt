package app.prefs

import android.content.SharedPreferences

// Holds a reference to the given SharedPreferences object.
class PrefsStore(val prefs: SharedPreferences)
