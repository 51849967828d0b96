package app.logparse

import app.common.ParseMode
import app.settings.AppSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Parses the log configuration parameter, a JSON object of names to values. */
class LogConfigParser(@JvmField val settings: AppSettings, @JvmField val mode: ParseMode) {

    fun parse(value: String): Map<String, String> =
        Gson().fromJson(value, object : TypeToken<Map<String, String>>() {}.type)
            ?: throw IllegalArgumentException(value)

    /** The configuration used when the parameter cannot be read: nothing set. */
    fun defaults(): Map<String, String> = emptyMap()
}
