/*
 * Entry point for Camera API 1. Its query factory builds a new CameraOneCameraQuery on every
 * create call, so each query keeps its own criteria.
 */
package com.zenratro.camera.one;

import com.zenratro.camera.CameraQuery;
import com.zenratro.camera.CameraQueryFactory;
import com.zenratro.camera.CameraSystemFactory;

/**
 * The camera system of the Camera API 1 (android.hardware.Camera).
 */
public class CameraOneCameraSystemFactory implements CameraSystemFactory {
    @Override
    public CameraQueryFactory createCameraQueryFactory() {
        return new CameraQueryFactory() {
            @Override
            public CameraQuery create() {
                return new CameraOneCameraQuery();
            }
        };
    }
}
