package app.wrapper3

import android.app.Activity

/** An activity, with the [value] handed to what runs in it. */
class ActivityWrapper(@JvmField val activity: Activity?) {
    @JvmField
    var value: Any? = null
}
