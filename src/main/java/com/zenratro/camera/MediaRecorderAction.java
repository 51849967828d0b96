package com.zenratro.camera;

import android.media.MediaRecorder;

/**
 * Runs when the camera's media recorder is ready: it is handed the recorder, then told whether
 * the initialization succeeded.
 */
public interface MediaRecorderAction extends CameraAction {
    void setMediaRecorder(MediaRecorder mediaRecorder);
}
