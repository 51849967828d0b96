package net.dorlevan.smart

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.config5.ServiceLocator
import app.jalvolia.SmartPlugin
import app.ui5.AppController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the program as StartTest does (the launcher activity of the manifest), and waits until AppController has
 * launched the plugins (it does so from a background thread, through the main looper).
 */
object Launcher {
    @Suppress("UNCHECKED_CAST")
    fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val controller = AppController.getInstance()
        controller.activityRef = null
        ServiceLocator.setReady(false)
        val smart = VTUserApplicationSmart.plugins.filterIsInstance<SmartPlugin>().single()
        val before = smart.state
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0)[0].activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, launcher).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        while ((smart.state === before || !ServiceLocator.isReady()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
