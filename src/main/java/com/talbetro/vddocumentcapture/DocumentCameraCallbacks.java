/*
 * Routes camera events into a shared CameraController and holds no state of its own. Each preview
 * frame goes to the controller only when capture is enabled, the frame is not empty and the
 * document state is not CALLING CALCULATING_AWAITING. The next frame is pulled only while a
 * capture is pending, and every frame is recycled afterwards. A camera error resets capture state
 * and asks the listener to restart the camera, resuming in the state it had when the error came.
 * Picture results go to analyzePicture.
 */
package com.talbetro.vddocumentcapture;

import com.zenratro.camera.Camera;
import com.zenratro.camera.CameraAdapter;
import com.zenratro.camera.picture.Picture;
import com.zenratro.log.Log;
import com.zenratro.logger.Logger;
import com.zenratro.logger.VDLogger;

public final class DocumentCameraCallbacks extends CameraAdapter
{
    /**
     * All callbacks read and write this controller's fields, so its state is shared with the
     * listener and the detection code.
     */
    public final CameraController controller;

    public DocumentCameraCallbacks(final CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStarted(final Camera camera) {
        camera.setPreviewMode(Camera.PreviewMode.PULL);
    }

    @Override
    public final void onError(final Camera camera, final Camera.Error error) {
        // The state is read before anything is reset, so the restart action can resume from where
        // the error occurred.
        final CalculationState documentState = this.controller.listener.getDocumentState();
        VDLogger.log(Logger.Tag.CAMERA_ERROR, "in state: %s", documentState.name());
        // New captures are blocked and every queued timeout and retry callback is dropped before
        // the restart, so none of them fire against the failed session.
        this.controller.canTakePicture.set(false);
        this.controller.timeoutHandler.removeCallbacksAndMessages(null);
        this.controller.retryHandler.removeCallbacksAndMessages(null);
        // The attempt counter starts again from zero after a restart.
        this.controller.attempts = 0;
        try {
            this.controller.listener.restartCamera(new CameraReadyAction(this.controller, documentState));
        }
        catch (Exception ex) {
            // If the restart throws, the error is logged and not rethrown, and the view is
            // refreshed instead.
            Log.e("o", ex);
            this.controller.listener.refreshView();
        }
    }

    @Override
    public final void onPreviewReady(final Camera camera, final Picture picture) {
        final SydeVioFragment listener = this.controller.listener;
        final CalculationState documentState = listener.getDocumentState();
        // All three conditions must hold, so a frame that arrives in CALCULATING_AWAITING is
        // skipped but still recycled below.
        if (this.controller.enabled.get()) {
            if (!picture.isEmpty()) {
                if (documentState != CalculationState.CALCULATING_AWAITING) {
                    this.controller.onPictureCaptured(picture, documentState);
                }
            }
        }
        // A further frame is requested only while a capture is pending, and only onPreviewReady
        // does this requesting.
        if (this.controller.capturePending.get()) {
            camera.requestFrame();
        }
        // The picture is recycled after the controller call above has returned, whether or not
        // that call used it.
        camera.recycle(picture);
    }

    @Override
    public final void onPreviewStarted(final Camera camera) {
        // Reconfigures without a follow-up action, unlike the start path, which passes a
        // CalculatingFpsAction.
        this.controller.configureCamera((CalculatingFpsAction)null);
    }

    @Override
    public final void onPictureReady(final Camera camera, final Picture picture) {
        this.controller.analyzePicture(picture);
    }
}
