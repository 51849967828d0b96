/*
 * Two ways to restart the camera: one runs a given action afterwards, the other only requests a
 * restart.
 */
package com.talbetro.vddocumentcapture;

import com.zenratro.camera.CameraAction;

public interface CameraRestarter {
    void restartCamera(CameraAction action);

    void requestRestart();
}
