package com.talbetro.vddocumentcapture;

import callbacks.ReverseStartRunnable;

/**
 * Runs after the reverse detectors are built: the layout is redrawn for the reverse face and the
 * detection starts again.
 */
public final class ReverseSearchDelayRunnable implements Runnable {
    public final SydeVioFragment host;

    public ReverseSearchDelayRunnable(SydeVioFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.updateLayoutThen(new ReverseStartRunnable(host, 1));
    }
}
