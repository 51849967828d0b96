package com.zenratro.camera;

/**
 * Creates the queries that find and open a camera.
 */
public interface CameraQueryFactory {
    CameraQuery create();
}
