package app.config8;

import app.config5.AppContext;

import android.os.Handler;
import android.os.Looper;

public final class RetryTask implements Runnable {

    private final int delayMs;
    private final int retriesLeft;
    private final ComponentInput callback;
    private final java.lang.String key;

    public RetryTask(final ComponentInput callback, final java.lang.String key, final int delayMs, final int retriesLeft) {
        this.callback = callback;
        this.key = key;
        this.delayMs = delayMs;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void run() {
        final AppContext appContext = AppContext.getInstance();
        if (appContext.configSource == null) {
            // Not ready yet: try again later with a 30% longer delay
            final int nextDelay = (int) (delayMs + delayMs * 0.3);
            final int nextRetry = retriesLeft - 1;
            if (nextRetry > 0) {
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new RetryTask(callback, key, nextDelay, nextRetry), nextDelay);
            }
        } else {
            appContext.putValue(String.valueOf(150), key, false, false);
            callback.pending = false;
        }
    }
}
