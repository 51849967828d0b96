/*
 * Logs the result of the camera permission request under the camera permission tag, with one
 * message for granted and another for denied. The requester argument is not used.
 */
package com.talbetro.vddocumentcapture;

import com.zenratro.fragment.permission.CapturePermissionAdapter;
import com.zenratro.logger.Logger;
import com.zenratro.logger.VDLogger;

public final class CapturePermissionLogger extends CapturePermissionAdapter {
    @Override
    public void onCapturePermissionsGranted(Object requester) {
        VDLogger.log(Logger.Tag.CAMERA_PERMISSION, "true");
    }

    @Override
    public void onCapturePermissionsDenied(Object requester) {
        VDLogger.log(Logger.Tag.CAMERA_PERMISSION, "onRequestPermissionsResult false");
    }
}
