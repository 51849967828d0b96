/*
 * Drives a picture-in-picture window's lifecycle through the shared PipController flag pipActive,
 * which pause sets while the activity is in PiP mode, and which stop and resume act on and clear.
 * Stop while active releases the controller activity's page and, if observing is set, finishes and
 * removes the task. Resume while active either opens a class from the app package or, when the
 * page matches a resolved tag, dispatches its target through appConfig, then finishes the
 * controller activity. Destroy unregisters this observer and releases the page.
 */
package app.overlay

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.security.AppConfigUtils
import app.ui5.AppController
import app.ui5.PipController
import net.dorlevan.VTPictureInPictureActivity
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class PipLifecycleObserver(
    val state: PipController,
    val activity: VTPictureInPictureActivity,
): LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        activity.lifecycle.removeObserver(this)
        state.activity.page?.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        if (activity.isInPictureInPictureMode) {
            state.pipActive = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        if (state.pipActive) {
            state.activity.page?.release()
            state.pipActive = false
            if (state.observing) {
                activity.finishAndRemoveTask()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
@Throws(ClassNotFoundException::class)
fun onResume() {
    if (state.pipActive) {
        val c1 = state.activity
        val page = c1.page
        if (page != null) {
            if (page.hasTrigger(app.overlay.PipSession.PipTrigger.OPEN_APP)) {
                // The class name is the app package plus a suffix from
                // AppConfigUtils.xorShiftText; Class.forName throws ClassNotFoundException when no
                // such class exists.
                val clzName = AppController.getInstance().getAppPackage() + AppConfigUtils.xorShiftText(42, 4, AppConfigUtils.nextRandomKey().let { a1 -> if (a1 * 4 % a1 != 0) `DVCSConstructionException$1`.toString(25, "") else "" })
                val ir = Intent(c1, Class.forName(clzName))
                ir.addFlags(131072)
                ir.addFlags(65536)
                c1.startActivity(ir)
            } else {
                val page1 = c1.page
                if (page1 != null) {
                    // The !! throws if resolve returns null, before any dispatch happens.
                    val tagHome = AppController.getInstance().resolve(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { a1 -> if (a1 * 3 % a1 != 0) `HashSP800DRBG$1`.split("", 75) else "" }, 5, 99))!!
                    if (page1.matches(tagHome)) {
                        val observerName = page1.target
                        val webPage = c1.appConfig
                        webPage.dispatch(null, "" + observerName, false)
                    }
                }
            }
            c1.finish()
        }
        // Runs whether or not a page existed, and pipActive is then cleared, so a later resume
        // does nothing until pause sets it again.
        c1.finishAndRemoveTask()
        state.pipActive = false
    }
}
}
