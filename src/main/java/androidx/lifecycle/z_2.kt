package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Handler

class z_2 : LifecycleOwner {
    @JvmField
    var a = 0

    @JvmField
    var b = 0

    @JvmField
    var c = true

    @JvmField
    var d = true

    @JvmField
    var e: Handler? = null

    @JvmField
    val f = LifecycleRegistry(this)

    @JvmField
    val g = y_2(this, 0)

    @JvmField
    val h: InitializationListener = object : InitializationListener {}

    fun a() {
        ++this.b
        if (this.b == 1) {
            // On the first resume, either dispatch ON_RESUME once or cancel the posted callback.
            if (this.c) {
                this.f.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                this.c = false
            } else {
                val handlerCheck = this.e
                handlerCheck!!.removeCallbacks(this.g)
            }
        }
    }

    override fun getLifecycle(): Lifecycle = this.f

    companion object {
        @JvmField
        val i = z_2()
    }

    /** Told as the process's first activity is created, started and resumed. */
    interface InitializationListener

    object a_2 {
        @JvmStatic
        fun a(activity: Activity, callback: Application.ActivityLifecycleCallbacks) {
            activity.registerActivityLifecycleCallbacks(callback)
        }
    }
}
