/*
 * Prepares detection when the camera starts. It moves the fragment from SEARCHING_OBVERSE to
 * CALCULATING_AWAITING, then attaches the camera and its focus callback to the fragment's
 * detectorSet. It creates and initializes five detectors from the fragment's factory, using the
 * application context, and configures the camera with a CalculatingFpsAction that wraps a
 * CaptureActionCallback. A change in camera parameters only triggers a layout update.
 */
package com.talbetro.vddocumentcapture;

import android.content.Context;

import com.zenratro.camera.Camera;
import com.zenratro.camera.CameraAdapter;
import com.zenratro.detect.obj.document.DefaultDocumentDetectorFactory;

public final class DocumentCameraListener extends CameraAdapter
{
    public final SydeVioFragment captureFragment;

    public DocumentCameraListener(final SydeVioFragment sydeVioFragment) {
        this.captureFragment = sydeVioFragment;
    }

    @Override
    public final void onStarted(final Camera camera) {
        // Only SEARCHING_OBVERSE is moved. Any other state is left as it is.
        if (this.captureFragment.getDocumentState() == CalculationState.SEARCHING_OBVERSE) {
            this.captureFragment.setDocumentState(CalculationState.CALCULATING_AWAITING);
        }
        final CameraController detectorSet = this.captureFragment.detectorSet;
        // The camera must be stored first, because the next line and the configuration at the end
        // go through detectorSet.camera.
        detectorSet.camera = camera;
        detectorSet.camera.addCameraListener(detectorSet.focusCallback);
        final DefaultDocumentDetectorFactory detectorFactory = this.captureFragment.createDetectorFactory();
        final SydeVioFragment fragment = this.captureFragment;
        // This is the same object as detectorSet above, typed as DocumentDetectionProcessor so
        // that its detector fields can be reached.
        final DocumentDetectionProcessor processor = fragment.detectorSet;
        final Context applicationContext = fragment.getContext().getApplicationContext();
        final CaptureActionCallback action = new CaptureActionCallback(this);
        // Each detector is initialized right after it is created, so all five are ready before the
        // camera is configured below.
        processor.anyAnalyzer = detectorFactory.createAnyDocumentAnalyzer(applicationContext);
        processor.anyAnalyzer.initialize();
        processor.anyDetector = detectorFactory.createAnyDocumentDetector(applicationContext);
        processor.anyDetector.initialize();
        processor.imageAnalyzer = detectorFactory.createImageDocumentAnalyzer(applicationContext);
        processor.imageAnalyzer.initialize();
        processor.smartAnalyzer = detectorFactory.createSmartDocumentAnalyzer(applicationContext);
        processor.smartAnalyzer.initialize();
        processor.imageDetector = detectorFactory.createImageDocumentDetector(applicationContext);
        processor.imageDetector.initialize();
        // Pull mode is set here too, as in DocumentCameraCallbacks.onStarted, before configuration
        // starts.
        processor.camera.setPreviewMode(Camera.PreviewMode.PULL);
        // This start path passes a follow-up action, unlike the reconfiguration in
        // onPreviewStarted.
        processor.configureCamera(new CalculatingFpsAction(processor, action));
    }

    @Override
    public final void onParametersChanged(final Camera camera) {
        // A null runnable means nothing runs after the layout is updated.
        this.captureFragment.updateLayoutThen((Runnable)null);
    }
}
