/*
 * Polls analysisBusy every delayMillis and stops reposting once it is set.
 */
package com.talbetro.vddocumentcapture;

public final class PeriodicCheckTask implements Runnable {

    public final SydeVioFragment host;

    public PeriodicCheckTask(SydeVioFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (host.analysisBusy.get()) {
            // Without shutterButtonShow, or with useInitialList set, the busy state ends the
            // polling with no change.
            if (host.shutterButtonShow && !host.useInitialList) {

                host.uiHandler.removeCallbacks(host.deferredRunnable);
                host.restartRequested.set(false);
                host.hideShutterButton();
                // The earlier removal leaves one pending deferredRunnable; a timeout of 3 seconds
                // gives 3000 ms.
                host.uiHandler.postDelayed(host.deferredRunnable, (host.getDocumentState().isObverse() ? host.obverseShutterTimeout : host.reverseShutterTimeout) * 1000L);

            }
        } else {
            host.delayHandler.postDelayed(this, host.delayMillis);
        }
    }
}
