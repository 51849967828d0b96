/*
 * Stands in as the camera2 camera without driving any hardware or keeping any state, so every
 * method either does nothing or returns a fixed value. Each no-argument operation forwards to its
 * CameraAction overload with a null action, and takePicture(int) forwards to takePicture(int,
 * CameraAction). Those overloads have empty bodies, so no action callback is ever invoked and no
 * call order is required.
 */
package com.zenratro.camera.two;

import android.view.SurfaceView;
import android.view.TextureView;

import com.zenratro.camera.AbstractCamera;
import com.zenratro.camera.CameraAction;
import com.zenratro.camera.CameraProperties;
import com.zenratro.camera.MediaRecorderAction;
import com.zenratro.camera.parameter.ParametersBuilder;
import com.zenratro.camera.parameter.ParametersBuilderFactory;
import com.zenratro.camera.picture.Picture;

/**
 * Camera object associated with the Android camera2 API. The operations are not implemented: they do nothing
 * and the builder and properties are {@code null}.
 */
class CameraTwoCamera extends AbstractCamera {

    public CameraTwoCamera(ParametersBuilderFactory factory) {

    }

    @Override
    public String getId() {
        // Returns the same constant on every call, because no device is opened.
        return "-1";
    }

    @Override
    public void initializeMediaRecorder(MediaRecorderAction action) {

    }


    @Override
    public void restartPreview(CameraAction action) {

    }

    @Override
    public void setPreviewSurface(SurfaceView previewSurface) {

    }

    @Override
    public void start(CameraAction action) {

    }

    @Override
    public void startAutoFocus(CameraAction action) {

    }

    @Override
    public void startMediaRecorder(CameraAction action) {

    }

    @Override
    public void startPreview(CameraAction action) {

    }

    @Override
    public void stop(CameraAction action) {

    }

    @Override
    public void stopAutoFocus(CameraAction action) {

    }

    @Override
    public void stopMediaRecorder(CameraAction action) {

    }

    @Override
    public void stopPreview(CameraAction action) {

    }

    @Override
    public void takePicture(int angle, CameraAction action) {

    }

    @Override
    public void initializeMediaRecorder() {
        // A null action means the caller gets no callback, so callers must not wait for one from
        // the no-argument forms.
        initializeMediaRecorder(null);
    }

    @Override
    public void restartPreview() {
        restartPreview(null);
    }

    @Override
    public void setPreviewSurface(TextureView previewSurface) {

    }

    @Override
    public void start() {
        start(null);
    }

    @Override
    public void startAutoFocus() {
        startAutoFocus(null);
    }

    @Override
    public void startMediaRecorder() {
        startMediaRecorder(null);
    }

    @Override
    public void startPreview() {
        startPreview(null);
    }

    @Override
    public void stop() {
        stop(null);
    }

    @Override
    public void stopAutoFocus() {
        stopAutoFocus(null);
    }

    @Override
    public void stopMediaRecorder() {
        stopMediaRecorder(null);
    }

    @Override
    public void stopPreview() {
        stopPreview(null);
    }

    @Override
    public void takePicture(CameraAction action) {

    }

    @Override
    public void takePicture() {
        // takePicture(null) resolves to takePicture(CameraAction) rather than takePicture(int),
        // because null cannot convert to the primitive int, so this call ends in the empty
        // one-argument overload.
        takePicture(null);
    }

    @Override
    public void takePicture(int angle) {
        // Passes the angle on with a null action, keeping the same forwarding pattern as the other
        // no-argument operations.
        takePicture(angle, null);
    }

    @Override
    public void reorient(int orientationInDegree) {

    }

    @Override
    public void recycle(Picture picture) {

    }

    @Override
    public void requestFrame() {

    }

    @Override
    public ParametersBuilder createParametersBuilder() {
        // Callers get null here and from getProperties, so they must check for null before using
        // the result.
        return null;
    }

    @Override
    public CameraProperties getProperties() {
        return null;
    }
}
