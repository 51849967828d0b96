/*
 * Starts a capture round in this order: enables detection, schedules the shutter runnable after
 * delayMillis on the delay handler, calls scheduleReverseTimeout, and requests a frame.
 */
package com.talbetro.vddocumentcapture;

public final class CaptureStartTask implements Runnable {
    public final SydeVioFragment owner;

    public CaptureStartTask(SydeVioFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SydeVioFragment fragment = this.owner;
        fragment.detectorSet.detectionActive.set(true);
        this.owner.delayHandler.postDelayed(
            this.owner.shutterRunnable,
            this.owner.delayMillis
        );
        this.owner.scheduleReverseTimeout();
        SydeVioFragment.requestFrameStatic(this.owner);
    }
}
