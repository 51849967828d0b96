/*
 * Ties a capture fragment's lifecycle callbacks to its host's state. Configuration is loaded
 * before creation, two listeners are registered on creation and removed on destruction, and each
 * resume re-arms capture. Pausing clears the ready and active flags, redraws the overlay guide,
 * cancels a pending timeout, and finishes and nulls every detector, so the next resume starts
 * without them. Destruction drops all pending handler work and stops both worker threads.
 */
package com.talbetro.vddocumentcapture;

import android.os.Bundle;

import com.zenratro.camera.Camera;
import com.zenratro.detect.obj.ObjectDetector;
import com.zenratro.fragment.DasFragment;
import com.zenratro.fragment.FragmentLifecycleAdapter;
import com.zenratro.util.AppUtil;

public final class DocumentFragmentLifecycleListener extends FragmentLifecycleAdapter {
    public final SydeVioFragment host;

    public DocumentFragmentLifecycleListener(SydeVioFragment host) {
        this.host = host;
    }

    @Override
    public void onBeforeCreated(DasFragment fragment, Bundle savedInstanceState) {
        host.loadConfiguration();
    }

    @Override
    public void onCreated(DasFragment fragment, Bundle savedInstanceState) {
        host.addHardwareRequirementListener(host.hardwareFailureListener);
        host.addCapturePermissionListener(host.permissionLogger);
    }

    @Override
    public void onResumed(DasFragment fragment) {
        // The ready flag is raised before resetCapture runs, the reverse of onPaused, which lowers
        // it first.
        host.obverseReady.set(true);

        host.resetCapture();
    }

    @Override
    public void onPaused(DasFragment fragment) {
        host.obverseReady.set(false);

        host.captureActive.set(false);

        DocumentOverlay overlay = host.overlayView;
        // The guide colour is written while holding the overlay's lock, and the guide is then
        // redrawn for the current reference rect and screen size.
        synchronized (overlay) {
            overlay.guideColor.set(-1);
        }

        host.overlayView.updateGuide(host.getActivity(), host.referenceRect, host.screenSize);

        DocumentOverlay.cancelPendingTimeout(host.imageSaver);

        // Detach from the camera and release every detector
        DocumentDetectionProcessor detectors = host.detectorSet;
        Camera camera = detectors.camera;
        if (camera != null) {
            // The focus callback is removed only when a camera is attached. Each detector below is
            // finished if present, and its field is nulled either way, so a second pause finds
            // nothing left to finish.
            camera.removeCameraListener(detectors.focusCallback);
        }
        ObjectDetector anyAnalyzer = detectors.anyAnalyzer;
        if (anyAnalyzer != null) {
            anyAnalyzer.finish();
        }
        detectors.anyAnalyzer = null;
        ObjectDetector smartAnalyzer = detectors.smartAnalyzer;
        if (smartAnalyzer != null) {
            smartAnalyzer.finish();
        }
        detectors.smartAnalyzer = null;
        ObjectDetector imageDetector = detectors.imageDetector;
        if (imageDetector != null) {
            imageDetector.finish();
        }
        detectors.imageDetector = null;
        ObjectDetector anyDetector = detectors.anyDetector;
        if (anyDetector != null) {
            anyDetector.finish();
        }
        detectors.anyDetector = null;
        ObjectDetector imageAnalyzer = detectors.imageAnalyzer;
        if (imageAnalyzer != null) {
            imageAnalyzer.finish();
        }
        detectors.imageAnalyzer = null;
    }

    @Override
    public void onDestroyed(DasFragment fragment) {
        host.removeCapturePermissionListener(host.permissionLogger);
        host.removeHardwareRequirementListener(host.hardwareFailureListener);

        // Passing null removes every pending callback and message on each handler, so nothing
        // posted earlier runs after destruction.
        host.uiHandler.removeCallbacksAndMessages(null);
        host.delayHandler.removeCallbacksAndMessages(null);
        host.timeoutHandler.removeCallbacksAndMessages(null);

        WorkerThreads imageSaver = host.imageSaver;
        // Each worker thread is shut down together with its handler, and both fields are then
        // nulled.
        WorkerThreads.shutdownWorker(imageSaver.previewThread, imageSaver.previewHandler);
        imageSaver.previewThread = null;
        imageSaver.previewHandler = null;
        WorkerThreads.shutdownWorker(imageSaver.backgroundThread, imageSaver.backgroundHandler);
        imageSaver.backgroundThread = null;
        imageSaver.backgroundHandler = null;

        // The field takes whatever dismiss returns rather than being cleared separately.
        host.shutterBubble = AppUtil.dismiss(host.shutterBubble);
    }
}
