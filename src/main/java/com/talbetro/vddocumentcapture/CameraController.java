/*
 * Drives focus and capture for document pictures. configureCamera picks preview and capture sizes
 * and applies them. resetFocus and resetFlashAndFocus stop autofocus, switch to AUTO focus and
 * start a timed autofocus run, and a successful result leads to takePicture. analyzePicture sends
 * the captured picture to the detector and either refocuses through retryFocus or restores
 * continuous focus and hands the result to the listener. The atomic flags, the attempts counter
 * and the two handlers are the state shared by these steps, and a concrete controller must also be
 * a DocumentDetectionProcessor, because analyzePicture casts this to that type.
 */
package com.talbetro.vddocumentcapture;

import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;

import com.zenratro.camera.Camera;
import com.zenratro.camera.CameraAction;
import com.zenratro.camera.parameter.Parameter;
import com.zenratro.camera.parameter.ParametersBuilder;
import com.zenratro.camera.picture.Picture;
import com.zenratro.camera.resolution.Resolution;
import com.zenratro.detect.Request;
import com.zenratro.detect.spatial.SpatialDetectionResult;
import com.zenratro.graphics.Frame;
import com.zenratro.graphics.ImageEncoding;
import com.zenratro.log.Log;
import com.zenratro.logger.Logger;
import com.zenratro.logger.VDLogger;
import com.zenratro.math.geometry.Matrix;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.VectorSpace;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import vibration.VibrationEffects;

/**
 * Abstract base class that handles all camera-related operations for document capture.
 * Manages autofocus, picture taking, resolution selection, and camera configuration.
 */
public abstract class CameraController {

    /**
     * analyzePicture compares with <=, so attempts values 0 to 3 still trigger a refocus; once
     * retryFocus has raised the count to 4, an out-of-focus picture is passed on.
     */
    private static final int MAX_ATTEMPTS = 3;
    /**
     * Milliseconds, as used by Handler.postDelayed, before FocusRetryTask runs.
     */
    private static final int FOCUS_RESTART_DELAY = 100;
    /**
     * Milliseconds before AutoFocusTimeoutTask runs; the focus result handlers remove it as soon
     * as a result arrives.
     */
    private static final int AUTO_FOCUS_TIMEOUT = 1500;

    public final SydeVioFragment host;
    /**
     * analyzePicture uses this fragment to reset light spots, store the out-of-focus flag, read
     * the document state and receive the picture with its detection result.
     */
    public final SydeVioFragment listener;
    public final AtomicBoolean enabled;

    /**
     * Focus modes requested by configureCamera when frontFacing is false.
     */
    public final List autoFocusModes = Arrays.asList(
            Parameter.FocusMode.CONTINUOUS_PICTURE, Parameter.FocusMode.AUTO);

    /**
     * Focus modes requested by configureCamera when frontFacing is true.
     */
    public final List fixedFocusModes = Arrays.asList(
            Parameter.FocusMode.INFINITY, Parameter.FocusMode.FIXED);

    public final DocumentCameraCallbacks focusCallback;

    /**
     * Raised only by retryFocus, so it counts focus failures and out-of-focus retries together;
     * takePicture logs it and analyzePicture limits retries with it.
     */
    public volatile int attempts = 0;

    /**
     * Holds only AutoFocusTimeoutTask posts, so removeCallbacksAndMessages(null) cancels a pending
     * timeout without touching retries; a no-argument Handler binds to the Looper of the
     * constructing thread.
     */
    public final Handler timeoutHandler = new Handler();
    public final Handler retryHandler = new Handler();

    /**
     * Cleared before a focus run starts and set when a focus result arrives.
     */
    public final AtomicBoolean focusResolved = new AtomicBoolean(false);

    public final AtomicBoolean capturePending = new AtomicBoolean(false);

    public Camera camera;

    public Vibrator vibrator;
    /**
     * Last selected capture and preview sizes; configureCamera replaces and logs them only when
     * the camera's new selection differs.
     */
    public Resolution pictureResolution = null;
    public Resolution previewResolution = null;
    /**
     * Requested for both preview and capture in configureCamera.
     */
    public final Resolution preferredResolution = Resolution.OPTIMAL_ASPECT_RATIO;

    public final AtomicBoolean pictureTaken = new AtomicBoolean(false);
    /**
     * Gates takePicture. It is cleared on each capture and set again by an empty picture or the
     * out-of-focus retry in analyzePicture.
     */
    public final AtomicBoolean canTakePicture = new AtomicBoolean(true);

    /**
     * Selects fixed focus modes and zoom level 24 in configureCamera, and makes
     * setFocusModeAndApply skip the camera.
     */
    public boolean frontFacing = false;
    public boolean vibrateOnCapture = false;
    public boolean detectionPaused = false;
    /**
     * Capture-size limit, passed as a float to MaxMegapixelResolutionSelector.
     */
    public double megapixels = 8.0;

    public abstract void onPictureCaptured(Picture picture, CalculationState state);

    /**
     * Initializes the camera controller with references to the host fragment and enabled flag.
     *
     * @param host    the document capture fragment that owns this controller
     * @param listener the document capture fragment for delegate callbacks
     * @param enabled atomic boolean indicating whether camera operations are enabled
     */
    public CameraController(SydeVioFragment host, SydeVioFragment listener, AtomicBoolean enabled) {
        // Created before the other final fields are assigned and given this controller.
        this.focusCallback = new DocumentCameraCallbacks(this);
        this.host = host;
        this.enabled = enabled;
        this.listener = listener;
    }

    /**
     * With frontFacing the camera parameters are left untouched and the callback runs at once
     * with true. With a null camera nothing is applied and the callback is not run. Exceptions are
     * logged and not rethrown.
     */
    public final void setFocusModeAndApply(List focusModes, CameraAction callback) {
        // The front camera path never changes focus mode and reports success right away.
        if (frontFacing) {

            if (callback != null) {
                callback.execute(true);
            }
            return;
        }

        try {
            if (camera != null) {
                camera.createParametersBuilder()
                        .setFocusMode(focusModes)
                        .build()
                        .apply(callback);
            }
        } catch (Exception e) {
            // A failure while building or applying is only logged, so the caller's callback may
            // not run.
            Log.e("o", e);
        }
    }

    public final void retryFocus() {
        // The count goes up before the retry is posted, so analyzePicture already sees the new
        // value when the next picture arrives.
        attempts++;
        retryHandler.postDelayed(new FocusRetryTask(this), FOCUS_RESTART_DELAY);
    }

    private final CameraAction autoModeCallback = this::startFocusWithListener;

    /**
     * Ignores success. It applies AUTO focus and then starts autofocus through
     * startFocusWithListener; with frontFacing that step runs at once.
     */
    public final void startAutoFocusMode(boolean success) {
        focusResolved.set(false);
        setFocusModeAndApply(Arrays.asList(Parameter.FocusMode.AUTO), autoModeCallback);
    }

    public final void onAutoFocusDone(boolean success) {
        focusResolved.set(true);
        // Cancels the pending timeout so it cannot act after a real result.
        timeoutHandler.removeCallbacksAndMessages(null);
        camera.stopAutoFocus();
        if (success) {
            VDLogger.log(Logger.Tag.FOCUS_ATTEMPT, "onAutoFocus success. TakePicture with focus mode: %s", camera.getProperties().getFocusMode().name());
            // A zero delay takes the camera's no-argument capture path.
            takePicture(0);
        } else {
            retryFocus();
            VDLogger.log(Logger.Tag.FOCUS_ATTEMPT, "onAutoFocus failure.");
        }
    }

    private final CameraAction autoFocusCallback = this::onAutoFocusDone;

    /**
     * Posts the timeout before starting autofocus, so a camera that never reports still ends in
     * AutoFocusTimeoutTask; the result goes to onAutoFocusDone.
     */
    public final void startFocusWithCallback(boolean success) {
        timeoutHandler.postDelayed(new AutoFocusTimeoutTask(this), AUTO_FOCUS_TIMEOUT);
        camera.startAutoFocus(autoFocusCallback);
    }

    private final CameraAction resetFocusModeCallback = this::startFocusWithCallback;

    /**
     * Same as startFocusWithCallback, but the result goes to handleFocusResult.
     */
    public final void startFocusWithListener(boolean success) {
        timeoutHandler.postDelayed(new AutoFocusTimeoutTask(this), AUTO_FOCUS_TIMEOUT);
        camera.startAutoFocus(this::handleFocusResult);
    }

    /**
     * Runs once autofocus has stopped: it turns the flash off, sets AUTO focus and then calls
     * startFocusWithCallback, with no frontFacing or null check.
     */
    private final CameraAction resetFlashFocusModeCallback = stopped -> {
        focusResolved.set(false);
        camera.createParametersBuilder()
                .setFlashMode(Parameter.FlashMode.OFF)
                .setFocusMode(Parameter.FocusMode.AUTO)
                .build()
                .apply(resetFocusModeCallback);
    };

    /**
     * Chain: clear timeouts, stop autofocus, set flash off and AUTO focus, run timed autofocus,
     * then onAutoFocusDone.
     */
    public final void resetFlashAndFocus() {
        timeoutHandler.removeCallbacksAndMessages(null);
        camera.stopAutoFocus(resetFlashFocusModeCallback);
    }

    public final void handleFocusResult(boolean success) {
        focusResolved.set(true);
        timeoutHandler.removeCallbacksAndMessages(null);
        camera.stopAutoFocus();
        if (success) {
            VDLogger.log(Logger.Tag.FOCUS_ATTEMPT, "onAutoFocus success. TakePicture with focus mode: %s", camera.getProperties().getFocusMode().name());
            takePicture(0);
        } else {
            retryFocus();
            VDLogger.log(Logger.Tag.FOCUS_ATTEMPT, "onAutoFocus failure.");
        }
    }

    /**
     * Chain: clear timeouts, stop autofocus, startAutoFocusMode, startFocusWithListener, then
     * handleFocusResult.
     */
    public final void resetFocus() {
        timeoutHandler.removeCallbacksAndMessages(null);
        camera.stopAutoFocus(this::startAutoFocusMode);
    }

    /**
     * Configure the camera, choosing a proper preview and picture size
     * and apply the configuration parameters to the parameters builder.
     *
     * @param callback the callback to execute after build
     */
    public final void configureCamera(CalculatingFpsAction callback) {

        // The default of 8.0 megapixels becomes an 8.0f cap on the capture size.
        MaxMegapixelResolutionSelector pictureStrategy = new MaxMegapixelResolutionSelector((float) megapixels);
        PreviewResolutionSelector previewStrategy = new PreviewResolutionSelector();

        Resolution.findOptimalResolutionForMegapixels((float) megapixels);

        ParametersBuilder builder = camera.createParametersBuilder()
                .setCaptureResolutionSelectionStrategy(pictureStrategy)
                .setColorEffectMode(Parameter.ColorEffectMode.NONE)
                .setFlashMode(Parameter.FlashMode.OFF)
                .setPreferredCaptureResolution(preferredResolution)
                .setCaptureMode(Parameter.CaptureMode.PICTURE)
                .setPreferredPreviewResolution(preferredResolution)
                .setPreviewResolutionSelectionStrategy(previewStrategy)
                .setSceneMode(Parameter.SceneMode.NONE)
                .setWhiteBalanceMode(Parameter.WhiteBalanceMode.NONE);

        // The front camera gets fixed focus and a zoom of 24, and the back camera gets continuous
        // focus with AUTO as the other mode.
        if (frontFacing) {

            builder.setFocusMode(fixedFocusModes)
                    .setZoomLevel(24);
        } else {
            builder.setFocusMode(autoFocusModes);
        }

        // The selected resolutions can only be read from the builder after build.
        builder.build();

        Resolution preview = builder.getSelectedPreviewResolution();
        Resolution picture = builder.getSelectedPictureResolution();
        if (!preview.isEqualFormat(previewResolution) || !picture.isEqualFormat(pictureResolution)) {
            pictureResolution = picture;
            previewResolution = preview;

            VDLogger.log(Logger.Tag.OPEN_CAMERA, "Preview size: %dx%d; Capture size: %dx%d",
                    preview.width, previewResolution.height, pictureResolution.width, pictureResolution.height);
        }

        // Parameters are applied after the size bookkeeping, and the callback runs when the camera
        // has them.
        builder.apply(callback);
    }

    /**
     * Takes a picture unless a capture is already in progress.
     *
     * @param delay passed to the camera when it is not zero
     */
    public final void takePicture(int delay) {

        // A second call made while a capture is in progress returns without doing anything; only
        // an empty picture or an out-of-focus retry opens the gate again.
        if (!canTakePicture.get()) {
            return;
        }

        pictureTaken.set(false);
        canTakePicture.set(false);
        VDLogger.log(Logger.Tag.CAMERA_TAKE_PICTURE, "Calling mCamera.takePicture with ATTEMPTS: %d", attempts);

        if (delay == 0) {

            camera.takePicture();
        } else {
            camera.takePicture(delay);
        }
    }

    /**
     * Performs image analysis on the picture passed as argument.
     *
     * @param picture the picture to analyze
     */
    public final void analyzePicture(final Picture picture) {

        // An empty picture sets canTakePicture again and returns early.
        if (picture.isEmpty()) {
            // Opens the gate again so the next focus success can take a new picture.
            canTakePicture.set(true);
            return;
        }

        listener.overlayView.resetLightSpots();
        // A one-element array, so the detector is asked about exactly one document, the first
        // entry in documentQueue.
        String[] identifiers = new String[1];
        // The detector and its settings live in the concrete controller
        DocumentDetectionProcessor controller = (DocumentDetectionProcessor) this;
        Frame frame = Frame.createRgb(picture.getBitmap(), picture.getRotation());
        controller.listener.getDocumentState();
        // The viewfinder and reference rectangles are mapped by the viewfinder-space matrix built
        // for this frame's size.
        VectorSpace space = controller.updateVectorSpace(frame.getDimensions());
        Matrix matrix = space.viewfinderSpace();
        Rectangle viewport = space.getViewfinder().times(matrix);
        Rectangle referenceObject = space.getReferenceObject().times(matrix);
        identifiers[0] = controller.listener.documentQueue.first();
        List identifierList = Arrays.asList(identifiers);
        // The frame is marked mirrored only when its encoding is not YUV and the camera faces
        // front.
        Request request = new Request.Builder().frame(frame).viewport(viewport).referenceObject(referenceObject)
                .objectIdentifiers(identifierList)
                .mirrored(frame.getEncoding() != ImageEncoding.YUV && controller.camera.getFacing() == Camera.Facing.FRONT)
                .outOfFocusDetectionEnabled(true).detectLightBlobs(controller.brightsDetectionEnabled).build();
        final SpatialDetectionResult result = (SpatialDetectionResult) controller.imageDetector.request(request);

        final boolean hasOutOfFocus = result.getOutOfFocus();
        // The fragment's flag follows the detector's out-of-focus verdict for every analyzed
        // picture.
        listener.saveInProgress.set(hasOutOfFocus);

        // Example: attempts is 2 and the picture is blurred, so the gate reopens, attempts becomes
        // 3 and a refocus is posted after 100 ms.
        if (hasOutOfFocus && attempts <= MAX_ATTEMPTS) {

            canTakePicture.set(true);
            retryFocus();
            return;
        }

        if (vibrateOnCapture && vibrator != null && vibrator.hasVibrator()) {

            // API 26 and later take the effect from VibrationEffects; older versions vibrate for a
            // fixed 150 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffects.createEffect());
            } else {
                vibrator.vibrate(150L);
            }
        }

        final CameraAction callback = success -> {

            // The state is read when the callback runs, after the focus change, not when analysis
            // finished.
            CalculationState state = listener.getDocumentState();

            listener.onPictureForState(picture, result, state);
        };

        // Continuous focus is restored before the result is delivered; with frontFacing delivery
        // happens at once, and with no camera it does not happen.
        setFocusModeAndApply(Arrays.asList(Parameter.FocusMode.CONTINUOUS_PICTURE), callback);
    }
}
