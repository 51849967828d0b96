/*
 * Runs the query for Camera API 1. It scans camera ids in order and builds a CameraOneCamera for
 * the first id whose reported facing matches. Only facing is read here.
 */
package com.zenratro.camera.one;

import android.hardware.Camera;

import com.zenratro.camera.AbstractCameraQuery;
import com.zenratro.camera.CameraNotFoundException;
import com.zenratro.camera.picture.DefaultPictureFactory;

/**
 * Finds the first Camera API 1 camera facing the requested way.
 */
@SuppressWarnings("deprecation")
class CameraOneCameraQuery extends AbstractCameraQuery<CameraOneCamera> {

    @Override
    public CameraOneCamera execute() throws CameraNotFoundException {
        final int wanted = facing == com.zenratro.camera.Camera.Facing.FRONT
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        final Camera.CameraInfo info = new Camera.CameraInfo();
        // Ids run from 0 to getNumberOfCameras() - 1, and the same CameraInfo is filled again on
        // each call.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == wanted) {
                return new CameraOneCamera(id, new DefaultPictureFactory(), new CameraOneParametersBuilderFactory());
            }
        }
        // Also reached when the device has no cameras at all.
        throw new CameraNotFoundException("No camera facing " + facing + ".");
    }
}
