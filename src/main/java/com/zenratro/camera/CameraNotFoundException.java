package com.zenratro.camera;

/**
 * No camera matches a {@link CameraQuery}.
 */
public class CameraNotFoundException extends CameraException {
    public CameraNotFoundException(String message) {
        super(message);
    }
}
