/*
 * Each of the seven activity lifecycle events goes on unchanged, with the same arguments, to every
 * hook in AppController's entries, in list order. No event is filtered or reordered.
 */
package app.display

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ui5.AppController

/**
 * The Application's activity lifecycle callbacks (registered once in its onCreate): hands each activity event to the
 * plugins the Application registered (AppController.entries), which are activity lifecycle callbacks themselves.
 */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        var instance: ActivityCallbacks? = null
    }

    /**
     * Read afresh on each event, so later events see any change to the list. A null entries list
     * becomes an empty list, and the event then reaches no hook.
     */
    private fun hooks() = AppController.getInstance().entries ?: emptyList()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        for (hook in hooks()) hook.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        for (hook in hooks()) hook.onActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        for (hook in hooks()) hook.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        for (hook in hooks()) hook.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        for (hook in hooks()) hook.onActivityStopped(activity)
    }

    /**
     * Every hook in turn gets the same outState Bundle, so each hook writes into it next to the
     * others.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (hook in hooks()) hook.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (hook in hooks()) hook.onActivityDestroyed(activity)
    }
}
