package net.dorlevan.smart

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.ui5.AppController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the program as StartTest does (the launcher activity of the manifest); the first start stays up. */
object Launcher {
    @Suppress("UNCHECKED_CAST")
    fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        AppController.getInstance().getActivity()?.let { return it }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0)[0].activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
