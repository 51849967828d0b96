/*
 * Handles the callback after autofocus stops. It applies the controller's autofocus modes, logs
 * the focus mode and takes a picture.
 */
package com.talbetro.vddocumentcapture;

import com.zenratro.camera.CameraAction;
import com.zenratro.camera.CameraProperties;
import com.zenratro.logger.Logger;
import com.zenratro.logger.VDLogger;

public final class TakePictureAction implements CameraAction {
    public final CameraController owner;

    public TakePictureAction(CameraController owner) {
        this.owner = owner;
    }

    @Override
    public final void execute(boolean success) {
        Object[] args = new Object[1];
        // The properties object is fetched before the new focus mode is applied, and the logged
        // name is read from it afterward.
        CameraProperties properties = owner.camera.getProperties();
        CameraController controller = owner;
        // A null second argument is passed along with the autofocus modes.
        controller.setFocusModeAndApply(controller.autoFocusModes, null);
        args[0] = properties.getFocusMode().name();
        VDLogger.log(Logger.Tag.FOCUS_ATTEMPT, "TakePicture with focus mode: %s", args);
        // Ends with takePicture(600), in contrast to the takePicture(0) calls made directly in
        // FocusRetryTask.
        owner.takePicture(600);
    }
}
