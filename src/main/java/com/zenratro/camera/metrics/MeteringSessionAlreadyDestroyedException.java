package com.zenratro.camera.metrics;

/**
 * The metering session has been destroyed.
 */
public class MeteringSessionAlreadyDestroyedException extends IllegalStateException {
    public MeteringSessionAlreadyDestroyedException() {
        super("The metering session has been destroyed.");
    }
}
