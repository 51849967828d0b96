/*
 * Runs on a worker thread and hands a ShowImageTask for the same fragment to its activity's UI
 * thread.
 */
package com.talbetro.vddocumentcapture;

public final class ActivityUiRunnable implements Runnable {

    public final SydeVioFragment activity;

    public ActivityUiRunnable(SydeVioFragment activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(new ShowImageTask(activity));
    }
}
