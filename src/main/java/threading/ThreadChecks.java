/*
 * isMainThread tells whether the caller runs on the main thread by comparing loopers.
 */
package threading;

import android.os.Looper;

/**
 * Thread checks.
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
