package com.zenratro.camera;

import android.view.SurfaceView;
import android.view.TextureView;

import com.zenratro.camera.metrics.MeteringSession;
import com.zenratro.camera.parameter.ParametersBuilder;
import com.zenratro.camera.picture.Picture;

/**
 * A device camera: opened with {@link #start()}, it shows its preview on a surface, delivers
 * preview frames and pictures as {@link Picture}s and tells its {@link CameraListener}s of each
 * event. The methods taking a {@link CameraAction} run it when the step has finished.
 */
public interface Camera {

    String LOG_TAG = "Camera";

    /** Which way the camera looks. */
    enum Facing {
        BACK,
        FRONT
    }

    /**
     * How preview frames are delivered: PUSH sends every frame to the listeners, PULL sends one
     * frame each time {@link #requestFrame()} is called.
     */
    enum PreviewMode {
        PUSH,
        PULL
    }

    /** Why the camera failed. */
    enum Error {
        UNKNOWN,
        SERVICE
    }

    String getId();

    void addCameraListener(CameraListener cameraListener);

    void removeCameraListener(CameraListener cameraListener);

    CameraProperties getProperties();

    ParametersBuilder createParametersBuilder();

    MeteringSession getMeteringSession();

    Facing getFacing();

    void setFacing(Facing facing);

    boolean isFacingBack();

    boolean isFacingFront();

    boolean isRecording();

    int getPictureRotation();

    void setPictureRotation(int pictureRotation);

    int getSensorOrientation();

    void setSensorOrientation(int sensorOrientation);

    int getSensorRotation();

    void setSensorRotation(int sensorRotation);

    PreviewMode getPreviewMode();

    void setPreviewMode(PreviewMode previewMode);

    void setPreviewSurface(SurfaceView previewSurface);

    void setPreviewSurface(TextureView previewSurface);

    void start();

    void start(CameraAction action);

    void stop();

    void stop(CameraAction action);

    void startPreview();

    void startPreview(CameraAction action);

    void stopPreview();

    void stopPreview(CameraAction action);

    void restartPreview();

    void restartPreview(CameraAction action);

    void startAutoFocus();

    void startAutoFocus(CameraAction action);

    void stopAutoFocus();

    void stopAutoFocus(CameraAction action);

    void takePicture();

    void takePicture(CameraAction action);

    void takePicture(int timeMillis);

    void takePicture(int timeMillis, CameraAction action);

    void initializeMediaRecorder();

    void initializeMediaRecorder(MediaRecorderAction action);

    void startMediaRecorder();

    void startMediaRecorder(CameraAction action);

    void stopMediaRecorder();

    void stopMediaRecorder(CameraAction action);

    /** Turns the preview and the pictures to the given display rotation. */
    void reorient(int orientationInDegrees);

    /** Asks for one preview frame ({@link PreviewMode#PULL}). */
    void requestFrame();

    /** Gives a preview frame's buffer back to the camera once it has been processed. */
    void recycle(Picture picture);
}
