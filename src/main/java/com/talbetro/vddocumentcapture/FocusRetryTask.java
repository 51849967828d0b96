/*
 * Decides the next step after a focus attempt based on the controller's attempt count, and ends by
 * taking a picture, refocusing, or resetting flash and focus.
 */
package com.talbetro.vddocumentcapture;

import com.zenratro.logger.Logger;
import com.zenratro.logger.VDLogger;

public final class FocusRetryTask implements Runnable {
    public final CameraController owner;

    public FocusRetryTask(CameraController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // When no picture has been taken yet, the else branch takes one at once with an argument
        // of 0.
        if (this.owner.pictureTaken.get()) {
            int attempt = this.owner.attempts;
            // Attempt 1 resets focus, attempt 2 stops autofocus and then takes a picture through
            // TakePictureAction, and attempt 3 resets flash and focus. Any other count, such as 0
            // or 4, logs and takes the picture directly.
            if (attempt == 1) {
                this.owner.resetFocus();
            } else if (attempt == 2) {
                this.owner.camera.stopAutoFocus(
                    new TakePictureAction(this.owner)
                );
            } else if (attempt != 3) {
                VDLogger.log(
                    Logger.Tag.FOCUS_ATTEMPT,
                    "Last attempt to takePicture."
                );
                this.owner.takePicture(0);
            } else {
                this.owner.resetFlashAndFocus();
            }
        } else {
            this.owner.takePicture(0);
        }
    }
}
