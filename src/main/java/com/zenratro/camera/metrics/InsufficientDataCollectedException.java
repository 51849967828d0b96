package com.zenratro.camera.metrics;

/**
 * Not enough data has been collected to compute the metrics.
 */
public class InsufficientDataCollectedException extends IllegalStateException {
    public InsufficientDataCollectedException() {
        super("Not enough data has been collected to compute the metrics.");
    }
}
