package com.talbetro.vddocumentcapture;

/**
 * Ends the detection delay that SydeVioFragment.scheduleDetectionStart begins.
 */
public final class DetectionStartRunnable implements Runnable {
    public final SydeVioFragment host;

    public DetectionStartRunnable(SydeVioFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.detectorSet.detectionActive.set(true);
    }
}
