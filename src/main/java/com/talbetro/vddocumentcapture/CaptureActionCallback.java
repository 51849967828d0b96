/*
 * Camera action that, when executed, sets the capture fragment's reverseReady flag and then runs
 * checkBothReady, unless restartPending was set, in which case it only clears restartPending and
 * skips the check for that run. The result argument is not read.
 */
package com.talbetro.vddocumentcapture;

import com.zenratro.camera.CameraAction;

public final class CaptureActionCallback implements CameraAction
{
    public final DocumentCameraListener cameraListener;

    public CaptureActionCallback(final DocumentCameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    @Override
    public final void execute(final boolean result) {
        this.cameraListener.captureFragment.reverseReady.set(true);
        if (!this.cameraListener.captureFragment.restartPending.get()) {
            this.cameraListener.captureFragment.checkBothReady();
        }
        else {
            this.cameraListener.captureFragment.restartPending.set(false);
        }
    }
}
