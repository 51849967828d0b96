package app.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.errors.TracedTask

/** Runs the startup hooks on the main thread for [activity]; [completion] runs once they have all run. */
class DialogAction(@JvmField val activity: Activity?) {

    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    var completion: TracedTask? = null
}
