/*
 * Finishes the given activity when run. SydeVioActivity passes it as the callback of its
 * back-press broadcast.
 */
package com.talbetro.vddocumentcapture;

public final class FinishActivityRunnable implements Runnable {
    public final SydeVioActivity activity;

    public FinishActivityRunnable(SydeVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
