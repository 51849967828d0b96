package com.zenratro.camera;

/**
 * Entry point of a camera system (the Camera API 1 one, for example).
 */
public interface CameraSystemFactory {
    CameraQueryFactory createCameraQueryFactory();
}
