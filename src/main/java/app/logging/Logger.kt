package app.logging

import android.util.Log

/** Says which android.util.Log levels are written: those from [minLevel] up. */
class Logger(@JvmField val minLevel: Int) {

    fun isLoggable(level: Int): Boolean = level >= minLevel

    companion object {
        @JvmField
        val DEFAULT = Logger(Log.INFO)

        @JvmField
        val instance = DEFAULT
    }
}
