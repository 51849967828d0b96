/*
 * Implements the lifecycle hook so that, on launch, two handlers tied to the launching activity
 * are registered with the shared dispatcher; every other callback is empty.
 */
package app.lifecycle3

import activity.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.channel.SigningChannel
import app.config5.StateHolder
import app.config9.AppComponents
import app.config9.LifecycleHook
import app.jalvolia.FlowLauncher
import app.media.MessageSender
import app.request2.RequestHandler
import net.dorlevan.smart.VTUserApplicationSmart

class AppLifecycleObserver : LifecycleHook {
    override fun onMessage(activity: BaseActivity, intent: Intent?) {

    }

    override fun onLaunch(activity: Activity) {
        // The activity is set on the launcher before the sender is built around it.
        val flowLauncher = FlowLauncher().apply {
            this.activity = activity
        }
        val sender = MessageSender(flowLauncher)

        // Each launch registers a fresh handler, and nothing here unregisters it, so repeated
        // launches add more.
        RequestHandler(activity, sender).let {
            AppComponents.instance.dispatcher.registerListHandler(it)
        }

        // The activity goes into the state holder's map field, which backs the signing channel.
        SigningChannel(StateHolder().apply{
            this.map = activity
        }).let {
            AppComponents.instance.dispatcher.registerListHandler(it)
        }
    }

    override fun onInit(application: VTUserApplicationSmart) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onResult(activity: Activity, requestCode:Int, resultCode:Int, result:Intent?) {
    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
