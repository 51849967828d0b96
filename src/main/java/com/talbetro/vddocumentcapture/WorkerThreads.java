/*
 * Holds two HandlerThread and Handler pairs, all null until they are assigned elsewhere, and a
 * static helper that stops one pair.
 */
package com.talbetro.vddocumentcapture;

import android.os.Handler;
import android.os.HandlerThread;

import com.zenratro.log.Log;

public final class WorkerThreads {
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    public HandlerThread previewThread;
    public Handler previewHandler;

    public WorkerThreads() {
        this.backgroundThread = null;
        this.backgroundHandler = null;
        this.previewThread = null;
        this.previewHandler = null;
    }

    // Drops pending work, quits the looper and waits up to 30 seconds for the thread to end.
    public static void shutdownWorker(final HandlerThread handlerThread, final Handler handler) {
        // Queued callbacks are removed before the looper quits, so none of them run during
        // shutdown.
        handler.removeCallbacksAndMessages(null);
        handlerThread.quit();
        try {
            // The wait is bounded. If the thread is still running after 30000 ms, the method
            // returns anyway.
            handlerThread.join(30000L);
        }
        catch (InterruptedException ex) {
            // An interruption during the wait is logged and the method returns early.
            Log.e("d", ex);
        }
    }
}
