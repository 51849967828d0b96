package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Handler

class z_2 : o_2 {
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
    val f = p_2(this)

    @JvmField
    val g = y_2(this, 0)

    @JvmField
    val h: `z_2$b` = object : `z_2$b` {}

    fun a() {
        ++this.b
        if (this.b == 1) {
            // On the first resume, either dispatch ON_RESUME once or cancel the posted callback.
            if (this.c) {
                this.f.f(k_2.a_2.ON_RESUME)
                this.c = false
            } else {
                val handlerCheck = this.e
                handlerCheck!!.removeCallbacks(this.g)
            }
        }
    }

    override val lifecycle: k_2
        get() = this.f

    companion object {
        @JvmField
        val i = z_2()
    }

    object a_2 {
        @JvmStatic
        fun a(activity: Activity, callback: Application.ActivityLifecycleCallbacks) {
            activity.registerActivityLifecycleCallbacks(callback)
        }
    }
}
