package com.zenratro.camera.metrics;

/**
 * No focus measurement has been started.
 */
public class FocusMeasurementNotStartedException extends IllegalStateException {
    public FocusMeasurementNotStartedException() {
        super("No focus measurement has been started.");
    }
}
