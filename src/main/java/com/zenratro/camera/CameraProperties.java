package com.zenratro.camera;

import com.zenratro.camera.parameter.Parameter;
import com.zenratro.camera.resolution.Resolution;

/**
 * The settings a started camera is running with.
 */
public interface CameraProperties {
    Parameter.FocusMode getFocusMode();

    Resolution getPictureResolution();

    Resolution getPreviewResolution();
}
