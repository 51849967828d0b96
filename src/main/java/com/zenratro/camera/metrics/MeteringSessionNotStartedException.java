package com.zenratro.camera.metrics;

/**
 * The metering session has not been started.
 */
public class MeteringSessionNotStartedException extends IllegalStateException {
    public MeteringSessionNotStartedException() {
        super("The metering session has not been started.");
    }
}
