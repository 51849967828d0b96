/*
 * Receives the events a Camera raises: its lifecycle, its preview and focus steps, its media
 * recorder steps, and the frames and pictures it delivers. Each method is given the camera that
 * raised the event, so one listener can be added to several cameras. CameraAdapter gives all of
 * them empty bodies.
 */
package com.zenratro.camera;

import android.media.MediaRecorder;

import com.zenratro.camera.picture.Picture;
import com.zenratro.camera.resolution.Resolution;

/**
 * Told of the events of a {@link Camera}.
 */
public interface CameraListener {
    void onAvailable(Camera camera);

    void onError(Camera camera, Camera.Error error);

    void onFocusStarted(Camera camera);

    void onFocusFinished(Camera camera, boolean success);

    void onLocked(Camera camera);

    void onUnlocked(Camera camera);

    void onMediaRecorderInitialized(Camera camera, MediaRecorder mediaRecorder);

    void onMediaRecorderStarted(Camera camera, MediaRecorder mediaRecorder);

    void onMediaRecorderStopped(Camera camera, MediaRecorder mediaRecorder);

    void onParametersChanged(Camera camera);

    void onPictureReady(Camera camera, Picture picture);

    /**
     * In PUSH mode this is called for every preview frame, and in PULL mode once for each
     * Camera.requestFrame().
     */
    void onPreviewReady(Camera camera, Picture picture);

    void onPreviewStarted(Camera camera);

    void onPreviewStopped(Camera camera);

    void onPreviewSurfaceChanged(Camera camera, Resolution resolution);

    void onReconnected(Camera camera);

    void onReleased(Camera camera);

    void onReoriented(Camera camera);

    void onStarted(Camera camera);

    void onStopped(Camera camera);
}
