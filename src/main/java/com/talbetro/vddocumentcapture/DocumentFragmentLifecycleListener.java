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
        // Configuration is loaded before creation so later steps can read it.
        host.loadConfiguration();
    }

    @Override
    public void onCreated(DasFragment fragment, Bundle savedInstanceState) {
        // Both listeners are added here and removed again in onDestroyed.
        host.addHardwareRequirementListener(host.shutterTimer);
        host.addCapturePermissionListener(host.idleListener);
    }

    @Override
    public void onResumed(DasFragment fragment) {
        // Marked ready before the detection is reset.
        host.obverseReady.set(true);

        host.resetDetection();
    }

    @Override
    public void onPaused(DasFragment fragment) {
        // Pausing clears both flags so that no capture continues while the fragment is off screen.
        host.obverseReady.set(false);

        host.captureActive.set(false);

        DocumentOverlay overlay = host.overlayView;
        // captureSecond is written while holding the overlay's lock. -1 resets it.
        synchronized (overlay) {
            overlay.guideColor.set(-1);
        }

        host.overlayView.applyScreenLayout(host.getActivity(), host.referenceRect, host.screenSize);

        // Cancels any pending timeout so it cannot fire while paused.
        DocumentOverlay.cancelPendingTimeout(host.imageSaver);

        // Detach from the camera and release every detector
        DetectorSet detectors = host.detectorSet;
        // Each detector is finished and its field set to null, so a later pause skips the ones
        // already released.
        Camera camera = detectors.camera;
        if (camera != null) {
            camera.removeCameraListener(detectors.cameraListener);
        }
        ObjectDetector firstDetector = detectors.firstDetector;
        if (firstDetector != null) {
            firstDetector.finish();
        }
        detectors.firstDetector = null;
        ObjectDetector fourthDetector = detectors.fourthDetector;
        if (fourthDetector != null) {
            fourthDetector.finish();
        }
        detectors.fourthDetector = null;
        ObjectDetector fifthDetector = detectors.fifthDetector;
        if (fifthDetector != null) {
            fifthDetector.finish();
        }
        detectors.fifthDetector = null;
        ObjectDetector secondDetector = detectors.secondDetector;
        if (secondDetector != null) {
            secondDetector.finish();
        }
        detectors.secondDetector = null;
        ObjectDetector thirdDetector = detectors.thirdDetector;
        if (thirdDetector != null) {
            thirdDetector.finish();
        }
        detectors.thirdDetector = null;
    }

    @Override
    public void onDestroyed(DasFragment fragment) {
        host.removeCapturePermissionListener(host.idleListener);
        host.removeHardwareRequirementListener(host.shutterTimer);

        // A null token removes every callback and message still queued on each handler.
        host.uiHandler.removeCallbacksAndMessages(null);
        host.delayHandler.removeCallbacksAndMessages(null);
        host.timeoutHandler.removeCallbacksAndMessages(null);

        ImageSaver imageSaver = host.imageSaver;
        // Workers are released second first, then first. The fields are nulled afterwards.
        ImageSaver.release(imageSaver.secondWorker, imageSaver.secondHandle);
        imageSaver.secondWorker = null;
        imageSaver.secondHandle = null;
        ImageSaver.release(imageSaver.firstWorker, imageSaver.firstHandle);
        imageSaver.firstWorker = null;
        imageSaver.firstHandle = null;

        // The value returned by dismiss replaces the stored helper.
        host.captureHelper = AppUtil.dismiss(host.captureHelper);
    }
}
