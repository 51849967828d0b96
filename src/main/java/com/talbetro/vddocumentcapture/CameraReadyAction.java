/*
 * Camera action run once the camera is ready: it resets the listener's capture, allows pictures
 * again and, if the state given at construction is analyzing, retries focus.
 */
package com.talbetro.vddocumentcapture;

import com.zenratro.camera.CameraAction;

public final class CameraReadyAction implements CameraAction {
    public final CameraController owner;
    public final CalculationState state;

    public CameraReadyAction(CameraController owner, CalculationState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void execute(boolean success) {
        owner.listener.resetCapture();
        owner.canTakePicture.set(true);
        if (state.isAnalyzing()) {
            owner.retryFocus();
        }
    }
}
