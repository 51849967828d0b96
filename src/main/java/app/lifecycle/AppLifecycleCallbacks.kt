package app.lifecycle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import activity.BaseActivity
import app.config9.AppComponents
import app.config9.LifecycleHook
import app.media.ActivityBootstrap
import app.measurement.StringDecoder
import net.dorlevan.smart.VTUserApplicationSmart
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

class AppLifecycleCallbacks : LifecycleHook {

    var tracker: ActivityBootstrap? = null

    override fun onInit(smart: VTUserApplicationSmart) {
    }

    override fun onLaunch(activity: Activity): Unit {
        if (tracker != null) {
            return
        }

        tracker = ActivityBootstrap(activity)
        val registry = AppComponents.instance.dispatcher
        val seed = StringDecoder.h()
        val key = StringDecoder.i(23, 2, if (seed * 3 % seed != 0) `BodyPartReference$1`.startsWith(
            95,
            ""
        ) else "")

        registry.registerNamedHandler(key, ActivityBootstrap(activity))
    }

    override fun onMessage(
        baseActivity: BaseActivity,
        intent: Intent?
    ) {
    }

    override fun onResult(
        activity: Activity?,
        i: Int,
        i1: Int,
        intent: Intent?
    ) {
    }

    override fun onActivityCreated(
        activity: Activity,
        bundle: Bundle?
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        bundle: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
