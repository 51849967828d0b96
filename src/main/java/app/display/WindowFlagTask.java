/*
 * Runnable that sets or clears FLAG_SECURE on an activity's window according to a flag fixed at
 * construction.
 */
package app.display;

import app.ui5.MainActivity;

import android.view.Window;
import android.view.WindowManager;

public final class WindowFlagTask implements Runnable {

    public final MainActivity activity;
    public final boolean secure;

    public WindowFlagTask(MainActivity activity, boolean secure) {
        this.activity = activity;
        this.secure = secure;
    }

    @Override
    public final void run() {
        Window w = activity.getWindow();

        // With FLAG_SECURE set, the window's content is kept out of screenshots and non-secure
        // displays.
        if (secure) {
            w.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            w.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
