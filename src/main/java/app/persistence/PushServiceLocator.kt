package app.persistence

import android.app.Activity

/** Looks up the push services that the app registered; made once, from the first activity that got a push. */
class PushServiceLocator(activity: Activity) {

    @JvmField
    val context: Any? = activity.applicationContext
}
