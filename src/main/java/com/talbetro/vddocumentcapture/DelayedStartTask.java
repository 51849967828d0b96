/*
 * Polls analysisBusy every delayMillis; once it is set, the task stops reposting, schedules the
 * obverse timeout and clears the flag.
 */
package com.talbetro.vddocumentcapture;

public final class DelayedStartTask implements Runnable{

    public final SydeVioFragment host;

    public DelayedStartTask(SydeVioFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {

        if (host.analysisBusy.get()) {
            host.delayHandler.removeCallbacks(this);
            // Delays are in seconds; for example, an advancedObverseDelay of 5 gives 5000 ms.
            host.timeoutHandler.postDelayed(host.obverseTimeoutRunnable, (host.getDocumentState().isObverse() ? host.advancedObverseDelay : host.advancedReverseDelay) * 1000L);
            host.analysisBusy.set(false);
        } else {
            host.delayHandler.postDelayed(this, host.delayMillis);
        }
    }
}
