package com.talbetro.vddocumentcapture;

import com.zenratro.logger.Logger;
import com.zenratro.logger.VDLogger;

public final class AutoFocusTimeoutTask implements Runnable {
    public final CameraController owner;

    public AutoFocusTimeoutTask(CameraController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Acts only if focusResolved was false, and sets it in the same step, so repeated runs do
        // nothing until it is cleared.
        if (!this.owner.focusResolved.getAndSet(true)) {
            VDLogger.log(Logger.Tag.FOCUS_ATTEMPT, "Camera autoFocus didn't respond");
            this.owner.camera.stopAutoFocus(new ResumePreviewAction(this));
        }
    }
}
