/*
 * Camera action that wraps a capture callback: on completion it moves the document state from
 * CALCULATING_AWAITING to CALCULATING_FPS, leaves any other state as it is, and then forwards the
 * same success flag to the wrapped callback.
 */
package com.talbetro.vddocumentcapture;

import com.zenratro.camera.CameraAction;

public final class CalculatingFpsAction implements CameraAction {
    public final CameraController owner;
    public final CaptureActionCallback action;

    public CalculatingFpsAction(CameraController owner, CaptureActionCallback action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void execute(boolean success) {
        if (owner.listener.getDocumentState() == CalculationState.CALCULATING_AWAITING) {
            CameraController controller = owner;
            controller.listener.setDocumentState(CalculationState.CALCULATING_FPS);
        }
        action.execute(success);
    }
}
