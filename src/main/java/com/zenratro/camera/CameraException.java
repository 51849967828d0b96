package com.zenratro.camera;

/**
 * A camera could not be opened or driven.
 */
public class CameraException extends RuntimeException {
    public CameraException(String message) {
        super(message);
    }

    public CameraException(Throwable cause) {
        super(cause);
    }
}
