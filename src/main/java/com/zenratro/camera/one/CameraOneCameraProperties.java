/*
 * Copies the focus mode and the picture and preview sizes of an android.hardware.Camera once, at
 * construction, so later changes to the camera's parameters do not show here. The focus mode
 * string is mapped back to a Parameter.FocusMode through CameraOneParameterNameTranslator, and
 * each size becomes a Resolution.
 */
package com.zenratro.camera.one;

import android.hardware.Camera;

import com.zenratro.camera.CameraProperties;
import com.zenratro.camera.parameter.Parameter;
import com.zenratro.camera.resolution.Resolution;

/**
 * The settings a Camera API 1 camera is running with, read once from its parameters.
 */
@SuppressWarnings("deprecation")
class CameraOneCameraProperties implements CameraProperties {
    private final Parameter.FocusMode focusMode;
    private final Resolution pictureResolution;
    private final Resolution previewResolution;

    CameraOneCameraProperties(Camera camera) {
        final Camera.Parameters parameters = camera.getParameters();
        // This is null when the device reports a focus mode that matches no FocusMode.
        this.focusMode = new CameraOneParameterNameTranslator().focusModeOf(parameters.getFocusMode());
        final Camera.Size pictureSize = parameters.getPictureSize();
        // A missing size leaves the resolution null, and toString then prints it as "null".
        this.pictureResolution = pictureSize == null ? null : Resolution.create(pictureSize.width, pictureSize.height);
        final Camera.Size previewSize = parameters.getPreviewSize();
        this.previewResolution = previewSize == null ? null : Resolution.create(previewSize.width, previewSize.height);
    }

    @Override
    public Parameter.FocusMode getFocusMode() {
        return focusMode;
    }

    @Override
    public Resolution getPictureResolution() {
        return pictureResolution;
    }

    @Override
    public Resolution getPreviewResolution() {
        return previewResolution;
    }

    @Override
    public String toString() {
        return "focusMode=" + focusMode + ", picture=" + pictureResolution + ", preview=" + previewResolution;
    }
}
