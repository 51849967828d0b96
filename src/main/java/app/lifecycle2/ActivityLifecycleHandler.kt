/*
 * Registers two list handlers with the shared dispatcher when the app launches. The first is an
 * NFC status collector fed by a ValueSupplier built from the launching activity. The second is a
 * ScanPresenter built around an animated transition factory for that same activity. Every other
 * hook and activity callback here does nothing.
 */
package app.lifecycle2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.callbacks2.ScanPresenter
import app.config9.AppComponents
import app.config9.LifecycleHook
import app.nfc.NfcStatusCollector
import app.transition.AnimatedTransitionFactory
import app.verify.ValueSupplier
import activity.BaseActivity
import net.dorlevan.smart.VTUserApplicationSmart

class ActivityLifecycleHandler : LifecycleHook {

    override fun onInit(smart: VTUserApplicationSmart?) {}

    /**
     * Each call registers a fresh pair of handlers, and nothing here removes or deduplicates ones
     * added by earlier calls.
     */
    override fun onLaunch(activity: Activity?) {
        // The activity may be null and is passed on unchanged.
        val nfcSupplier = ValueSupplier(activity, 1)
        AppComponents.instance.dispatcher.registerListHandler(NfcStatusCollector(nfcSupplier))

        // Uses the same activity reference as the supplier above, so both handlers are tied to the
        // launching activity.
        val transitionFactory = AnimatedTransitionFactory(activity)
        AppComponents.instance.dispatcher.registerListHandler(
            ScanPresenter(transitionFactory)
        )
    }

    override fun onMessage(activity: BaseActivity?, intent: Intent?) {}

    override fun onResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {}

    // Activity lifecycle callbacks — no-ops
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
