package support

import android.app.Activity

object ActivityChecks {
    /** Whether [activity] can still show a flow: it is neither finishing nor destroyed. */
    @JvmStatic
    fun isUsable(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed
}
