/*
 * Once autofocus has been stopped after a timeout, retries focusing on the controller reached
 * through the timeout task.
 */
package com.talbetro.vddocumentcapture;

import com.zenratro.camera.CameraAction;

public final class ResumePreviewAction implements CameraAction {
    public final AutoFocusTimeoutTask owner;

    public ResumePreviewAction(AutoFocusTimeoutTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute(boolean success) {
        // Runs whatever the success flag is.
        this.owner.owner.retryFocus();
    }
}
