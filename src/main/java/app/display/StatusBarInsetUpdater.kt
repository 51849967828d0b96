/*
 * On API 30 and later, reads the status-bar top inset from the activity's decor view. When it
 * differs from previousInset, it stores it in BaseScreenActivity.bottomInset and ViewState's
 * progress.
 */
package app.display

import android.os.Build
import android.view.WindowInsets
import app.file.ActivityHolder
import app.ui5.BaseScreenActivity

class StatusBarInsetUpdater(holder: ActivityHolder, val activity: BaseScreenActivity, val previousInset: Int) :
    Runnable {




    override fun run() {
        if(Build.VERSION.SDK_INT >= 30){
            // rootWindowInsets is null before the view is attached, so the run does nothing then.
            activity.window.decorView.rootWindowInsets?.let {
                val top= it.getInsets(WindowInsets.Type.statusBars()).top
                if(top != previousInset) {
                    BaseScreenActivity.bottomInset = top
                    ViewState.getInstance().progress = BaseScreenActivity.bottomInset
                }
            }
        }
    }
}
