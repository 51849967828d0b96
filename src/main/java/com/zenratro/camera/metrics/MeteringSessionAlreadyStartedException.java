package com.zenratro.camera.metrics;

/**
 * The metering session has already been started.
 */
public class MeteringSessionAlreadyStartedException extends IllegalStateException {
    public MeteringSessionAlreadyStartedException() {
        super("The metering session has already been started.");
    }
}
