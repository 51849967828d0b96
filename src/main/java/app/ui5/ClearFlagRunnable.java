/*
 * Runnable that clears FLAG_NOT_TOUCHABLE on the MainActivity window so it takes touches again;
 * SetFlagRunnable sets that flag.
 */
package app.ui5;

import android.view.WindowManager;

public final class ClearFlagRunnable implements Runnable {
    public final MainActivity activity;

    public ClearFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
