/*
 * Gives an empty body to each of the twenty CameraListener events, so a listener added through
 * Camera.addCameraListener can override only the events it handles. An override never needs to
 * call super, and any event it leaves alone is dropped without effect.
 */
package com.zenratro.camera;

import android.media.MediaRecorder;

import com.zenratro.camera.picture.Picture;
import com.zenratro.camera.resolution.Resolution;

/**
 * A {@link CameraListener} that ignores every event; subclasses override the events they need.
 */
public abstract class CameraAdapter implements CameraListener {
    @Override
    public void onAvailable(Camera camera) {
    }

    /**
     * Errors are ignored as well, so a subclass that must react when the camera fails has to
     * override this method itself.
     */
    @Override
    public void onError(Camera camera, Camera.Error error) {
    }

    @Override
    public void onFocusStarted(Camera camera) {
    }

    @Override
    public void onFocusFinished(Camera camera, boolean success) {
    }

    @Override
    public void onLocked(Camera camera) {
    }

    @Override
    public void onUnlocked(Camera camera) {
    }

    @Override
    public void onMediaRecorderInitialized(Camera camera, MediaRecorder mediaRecorder) {
    }

    @Override
    public void onMediaRecorderStarted(Camera camera, MediaRecorder mediaRecorder) {
    }

    @Override
    public void onMediaRecorderStopped(Camera camera, MediaRecorder mediaRecorder) {
    }

    @Override
    public void onParametersChanged(Camera camera) {
    }

    @Override
    public void onPictureReady(Camera camera, Picture picture) {
    }

    /**
     * A subclass that uses preview frames can hand each frame's buffer back with
     * Camera.recycle(Picture) once it has processed the frame.
     */
    @Override
    public void onPreviewReady(Camera camera, Picture picture) {
    }

    @Override
    public void onPreviewStarted(Camera camera) {
    }

    @Override
    public void onPreviewStopped(Camera camera) {
    }

    /**
     * The resolution passed here is the new size of the preview surface.
     */
    @Override
    public void onPreviewSurfaceChanged(Camera camera, Resolution resolution) {
    }

    @Override
    public void onReconnected(Camera camera) {
    }

    @Override
    public void onReleased(Camera camera) {
    }

    @Override
    public void onReoriented(Camera camera) {
    }

    @Override
    public void onStarted(Camera camera) {
    }

    @Override
    public void onStopped(Camera camera) {
    }
}
