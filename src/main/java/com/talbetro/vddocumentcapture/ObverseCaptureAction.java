/*
 * Camera action that passes a captured picture and its spatial detection result to the capture
 * fragment as an obverse capture.
 */
package com.talbetro.vddocumentcapture;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.camera.CameraAction;
import com.zenratro.camera.picture.Picture;
import com.zenratro.detect.spatial.SpatialDetectionResult;

public final class ObverseCaptureAction implements CameraAction {

    public final SydeVioFragment captureActivity;
    public final Picture picture;
    public final SpatialDetectionResult result;

    public ObverseCaptureAction(SydeVioFragment captureActivity, Picture picture, SpatialDetectionResult result) {
        super();
        this.captureActivity = captureActivity;
        this.picture = picture;
        this.result = result;
    }

    @Override
    public final void execute(boolean isFlashActive) {
        // The flash flag does not change the reported type; this always reports the obverse
        // without flash.
        captureActivity.onPictureCaptured(picture, result, VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH);
    }
}
