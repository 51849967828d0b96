package app.log

import android.util.Log

/** The cache loader's log: debug() marks a step (its text is dropped by the caller), warn() writes a warning. */
object Logger2 {
    @JvmStatic
    fun debug() {
        // the caller hands no text: nothing to write
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(Logger2::class.java.simpleName, message)
    }
}
