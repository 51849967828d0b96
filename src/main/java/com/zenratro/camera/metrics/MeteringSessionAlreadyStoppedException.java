package com.zenratro.camera.metrics;

/**
 * The metering session has already been stopped.
 */
public class MeteringSessionAlreadyStoppedException extends IllegalStateException {
    public MeteringSessionAlreadyStoppedException() {
        super("The metering session has already been stopped.");
    }
}
