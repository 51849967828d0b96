package com.zenratro.camera.metrics;

/**
 * A focus measurement has already been started.
 */
public class FocusMeasurementAlreadyStartedException extends IllegalStateException {
    public FocusMeasurementAlreadyStartedException() {
        super("A focus measurement has already been started.");
    }
}
