/*
 * Runnable that sets FLAG_NOT_TOUCHABLE on the MainActivity window so it ignores touches until
 * ClearFlagRunnable clears the flag.
 */
package app.ui5;

import android.view.WindowManager;

public final class SetFlagRunnable implements Runnable {
    public final MainActivity activity;

    public SetFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
