/*
 * Runs document detection on each captured preview frame, choosing the work by calculation state.
 * Every state that processes frames first sends the frame to the bidi code reader. AWAIT_DOCUMENT
 * runs anyDetector once and moves to CALCULATING_FPS when it finds a candidate. CALCULATING_FPS
 * reports the frame rate until warmup completes and then restarts the search. Searching states
 * report progress, proximity, light blobs, classifications and detections, and place the candidate
 * rectangle on the overlay. updateVectorSpace caches the frame-to-display geometry that
 * detectSequential reads, so it must run for a frame before detection.
 */
package com.talbetro.vddocumentcapture;

import android.graphics.Point;
import android.graphics.Rect;

import com.zenratro.bidicode.BidiCodeManager;
import com.zenratro.camera.Camera;
import com.zenratro.camera.picture.Picture;
import com.zenratro.config.Configuration;
import com.zenratro.config.PropertyNameNotFoundException;
import com.zenratro.detect.Request;
import com.zenratro.detect.obj.ObjectDetector;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.detect.spatial.SpatialDetectionResult;
import com.zenratro.graphics.Dimension;
import com.zenratro.graphics.Frame;
import com.zenratro.graphics.ImageEncoding;
import com.zenratro.log.Log;
import com.zenratro.logger.Logger;
import com.zenratro.logger.VDLogger;
import com.zenratro.math.geometry.Matrix;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.VectorSpace;
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DocumentDetectionProcessor extends CameraController
{
    public boolean brightsHelpEnabled;
    public boolean prioritizeCapture;
    public boolean advancedDetectionEnabled;
    /**
     * These three flags are passed in, so their values are shared with the creator. Inside this
     * class they are only ever set to true.
     */
    public final AtomicBoolean smartMode;
    public final AtomicBoolean previewReadyFlag;
    public final AtomicBoolean captureReadyFlag;
    public final AtomicBoolean detectionActive = new AtomicBoolean(false);

    public ObjectDetector imageDetector;
    public ObjectDetector anyDetector;
    /**
     * Each detectSequential call sets this to the analyzer it used. The searching branch then asks
     * it whether it is intelligent.
     */
    public ObjectDetector activeDetector;

    public ObjectDetector imageAnalyzer;
    public ObjectDetector smartAnalyzer;
    public ObjectDetector anyAnalyzer;

    /**
     * These are written by the synchronized updateVectorSpace and read without a lock in
     * detectSequential, so they are volatile.
     */
    public volatile VectorSpace vectorSpace;
    public volatile Rectangle viewportRect;
    public volatile Rectangle referenceRect;

    public boolean brightsDetectionEnabled;

    public BidiCodeManager bidiManager;

    public DocumentDetectionProcessor(final SydeVioFragment sydeVioFragment, final SydeVioFragment listener, final AtomicBoolean enabled, final AtomicBoolean smartMode, final AtomicBoolean previewReadyFlag, final AtomicBoolean captureReadyFlag) {
        super(sydeVioFragment, listener, enabled);
        this.vectorSpace = null;
        this.viewportRect = null;
        this.referenceRect = null;
        this.smartMode = smartMode;
        this.previewReadyFlag = previewReadyFlag;
        this.captureReadyFlag = captureReadyFlag;
    }

    /**
     * Keys are read in order. If one is missing, PropertyNameNotFoundException is thrown and the
     * fields assigned before it keep their new values.
     */
    public final void loadConfiguration(final Configuration configuration) throws PropertyNameNotFoundException {
        this.brightsDetectionEnabled = configuration.getBoolean("capturebrightsdetectionenabled");
        this.brightsHelpEnabled = configuration.getBoolean("brightshelp");
        // The match ignores case, so "Capture" also sets prioritizeCapture, and any other value
        // clears it.
        this.prioritizeCapture = configuration.getString("priority").equalsIgnoreCase("capture");
        this.advancedDetectionEnabled = configuration.getBoolean("advanceddetectionenabled");
        configuration.getBoolean("advanceddetectiondeferred");
        // frontFacing is true only when facing is "front". It later decides whether the drawn
        // rectangle is mirrored.
        this.frontFacing = configuration.getString("facing").equalsIgnoreCase("front");
        this.vibrateOnCapture = configuration.getBoolean("onpicturevibration");
        this.megapixels = configuration.getDouble("megapixels");
        this.detectionPaused = configuration.getBoolean("showdocument");
        this.advancedDetectionEnabled = configuration.getBoolean("advanceddetectionenabled");
    }

    @Override
    public final void onPictureCaptured(final Picture picture, final CalculationState calculationState) {
        // pictureTaken is set even for states that skip frame processing.
        this.pictureTaken.set(true);
        if (!calculationState.getProcessesFrames()) {
            return;
        }
        // The preview frame (NV21) goes to the code reader too, for the side and documents being searched.
        this.bidiManager.searchBidiCodesInFrame(picture.getBuffer(), picture.getResolution().width,
                picture.getResolution().height, calculationState.isReverse() ? BidiCodeManager.REVERSE : BidiCodeManager.OBVERSE,
                this.listener.possibleDocuments);
        // This branch builds its viewport and reference rectangles from the returned space instead
        // of the cached fields. The values are the same.
        if (calculationState == CalculationState.AWAIT_DOCUMENT) {
            final Frame frame = picture.toFrame();
            // Cloning the queue gives the request a snapshot that later queue changes do not
            // affect.
            final ArrayList identifiers = this.listener.documentQueue.clone();
            final VectorSpace vectorSpace = this.updateVectorSpace(frame.getDimensions());
            final Matrix viewfinderSpace = vectorSpace.viewfinderSpace();
            final Rectangle viewport = vectorSpace.getViewfinder().times(viewfinderSpace);
            final Rectangle referenceObject = vectorSpace.getReferenceObject().times(viewfinderSpace);
            // mirrored is true only when the frame is not YUV and the camera faces front. For
            // example, a YUV front frame gives false.
            final Request request = new Request.Builder().frame(frame).viewport(viewport).referenceObject(referenceObject).objectIdentifiers(identifiers).mirrored(frame.getEncoding() != ImageEncoding.YUV && !(this.camera.getFacing() != Camera.Facing.FRONT)).build();
            SpatialDetectionResult result = null;
            try {
                result = (SpatialDetectionResult)this.anyDetector.request(request);
            }
            catch (Exception ex) {
                Log.e("f", ex);
                // When the detector fails, the state is left unchanged, so the next frame tries
                // again.
                return;
            }
            // An empty candidate keeps the state at AWAIT_DOCUMENT.
            if (result.getCandidate().isNotEmpty()) {
                this.listener.setDocumentState(CalculationState.CALCULATING_FPS);
            }
        }
        else if (calculationState == CalculationState.CALCULATING_FPS) {
            final boolean rectangleHelp = this.prioritizeCapture;
            // Without a face, the frame stops here, after the bidi search and pictureTaken.
            if (null == calculationState.getFace()) {
                return;
            }
            // The result is not needed. The call refreshes viewportRect and referenceRect before
            // detectSequential reads them.
            this.updateVectorSpace(picture.toFrame().getDimensions());
            SequentialDetectionResult sequential = null;
            try {
                // In this phase light blob detection is off, and rectangle help follows
                // prioritizeCapture.
                sequential = this.detectSequential(picture, rectangleHelp, false);
                final double fps = sequential.getFps();
                this.host.onFps(fps);
                // Once the frame rate is known the search for the document starts.
                if (sequential.getWarmupComplete()) {
                    this.host.restartSearch();
                }
            }
            catch (Exception ex) {
                // A failure is logged, the frame is dropped and the state stays the same.
                Log.e("f", ex);
            }
        }
        else if (calculationState.isSearching()) {
            final boolean rectangleHelp = this.prioritizeCapture;
            final boolean brights = this.brightsHelpEnabled;
            if (null == calculationState.getFace()) {
                return;
            }
            final VectorSpace updatedSpace = this.updateVectorSpace(picture.toFrame().getDimensions());
            final Matrix viewfinderSpace = updatedSpace.viewfinderSpace();
            // The inverse maps detector coordinates back into display space. It is applied to the
            // candidate and to the light blobs.
            final Matrix inverse = viewfinderSpace.inverse();
            SequentialDetectionResult sequential = null;
            try {
                sequential = this.detectSequential(picture, rectangleHelp, brights);
            }
            catch (Exception ex) {
                Log.e("f", ex);
                return;
            }
            final SpatialDetectionResult spatialDetectionResult = sequential.getSpatialDetectionResult();
            // Progress is rounded to the nearest whole number, so 42.6 becomes 43.
            final int progress = (int)Math.round(sequential.getProgress());
            Rectangle candidate = spatialDetectionResult.getCandidate();
            final boolean notEmpty = candidate.isNotEmpty();
            if (notEmpty) {
                candidate = candidate.times(inverse);
            }
            final double fps = sequential.getFps();
            final VDConstantDefinition.TemplateProximity proximity = sequential.getProximity();
            // These three reports go out for every searched frame, whether or not a document is
            // found.
            this.host.onFps(fps);
            this.host.postProgressChanged(progress);
            this.host.onTemplateProximity(proximity);
            if (spatialDetectionResult.getLightBlobDetected()) {
                final List<Rectangle> lightBlobs = spatialDetectionResult.getLightBlobs();
                final ArrayList<Rect> list = new ArrayList<>();
                for (final Rectangle rectangle : lightBlobs) {
                    // Each blob is mapped to display space and converted to a Rect before it is
                    // reported.
                    list.add(rectangle.times(inverse).toRect());
                }
                this.host.onDetectionResult(list);
            }
            final String ocrData = sequential.getObjectData();
            // An empty string means nothing was classified. Otherwise a one-element list is
            // reported.
            if (!ocrData.isEmpty()) {
                this.host.onDocumentsClassified(Arrays.asList(ocrData));
            }
            if (sequential.getObjectDetected()) {
                this.host.onDocumentDetected(sequential.getAnalysisType());
            }
            this.captureReadyFlag.compareAndSet(false, true);
            this.previewReadyFlag.compareAndSet(false, true);
            final boolean intelligent = this.activeDetector.isIntelligent();
            if (!notEmpty) {
                VDLogger.log(Logger.Tag.ON_PREVIEW_FRAME, "Document not detected with progress: %d", progress);
                if (intelligent) {
                    final SydeVioFragment listener = this.listener;
                    synchronized (listener) {
                        // For intelligent detectors, a frame with no candidate posts an
                        // ArrowUpdateTask with null to the UI thread.
                        listener.runOnUiThread(new ArrowUpdateTask(listener, null));
                    }
                }
                if (this.listener.drawRectangle) {
                    // The overlay rectangle is cleared only when drawRectangle is set.
                    this.listener.overlayView.setRectangle(null);
                }
            }
            else {
                VDLogger.log(Logger.Tag.ON_PREVIEW_FRAME, "Document detected with progress: %d", progress);
                Rect rect = candidate.toRect();
                // Mirroring applies only when frontFacing is set. For example, with width
                // 1080, left 100 and right 400 become left 680 and right 980.
                if (this.frontFacing) {
                    // Mirror horizontally across the display width.
                    final Point correctedDisplaySize = this.host.getCorrectedDisplaySize();
                    final int displayWidth = correctedDisplaySize.x;
                    rect = new Rect(displayWidth - rect.right, rect.top, displayWidth - rect.left, rect.bottom);
                }
                if (this.listener.drawRectangle) {
                    this.listener.overlayView.setRectangle(rect);
                }
                if (intelligent) {
                    // Only intelligent detectors receive the position, and it is the already
                    // mirrored rectangle.
                    this.listener.onPositionChanged(rect);
                }
            }
        }
    }

    /**
     * A detected document is captured: the focus retries start from the first attempt and end in
     * takePicture.
     */
    public final void restartDetection() {
        this.attempts = 0;
        this.retryFocus();
    }

    /**
     * The analyzer is chosen as follows. With advanced detection off, imageAnalyzer is used
     * whatever smartMode holds. With it on, a true smartMode gives anyAnalyzer and a false one
     * gives smartAnalyzer. Exceptions from the request reach the caller, which logs them.
     */
    public final SequentialDetectionResult detectSequential(final Picture picture, final boolean rectangleHelp, final boolean detectLightBlobs) {
        final boolean smart = this.smartMode.get();
        ObjectDetector activeDetector;
        if (!this.advancedDetectionEnabled) {
            activeDetector = this.imageAnalyzer;
        }
        else if (smart) {
            activeDetector = this.anyAnalyzer;
        }
        else {
            activeDetector = this.smartAnalyzer;
        }
        this.activeDetector = activeDetector;
        final Frame frame = picture.toFrame();
        final ArrayList identifiers = this.listener.documentQueue.clone();
        // The request uses the cached viewportRect and referenceRect, which stay null until
        // updateVectorSpace has run once.
        final Request request = new Request.Builder().frame(frame).viewport(this.viewportRect).referenceObject(this.referenceRect).objectIdentifiers(identifiers).detectLightBlobs(detectLightBlobs).rectangleHelp(rectangleHelp).mirrored(frame.getEncoding() != ImageEncoding.YUV && !(this.camera.getFacing() != Camera.Facing.FRONT)).build();

        return (SequentialDetectionResult)this.activeDetector.request(request);
    }

    /**
     * The space is rebuilt only when the frame, reference or viewfinder rectangle differs from the
     * cached one. For example, a new display size triggers a rebuild, while the same frame size
     * with the same layout returns the cached space. Because the method is synchronized, the
     * rebuild and its three field writes happen together for callers of this method.
     */
    public final synchronized VectorSpace updateVectorSpace(final Dimension dimension) {
        final Point correctedDisplaySize = this.host.getCorrectedDisplaySize();
        final Rectangle frameRect = Rectangle.from(dimension.toPoint().toPoint());
        final Rectangle reference = Rectangle.from(this.host.referenceRect);
        final Rectangle viewfinder = Rectangle.from(correctedDisplaySize);

        if (this.vectorSpace == null || !this.vectorSpace.getFrame().equals(frameRect) || !this.vectorSpace.getReferenceObject().equals(reference) || !this.vectorSpace.getViewfinder().equals(viewfinder)) {
            this.vectorSpace = new VectorSpace.Builder().frame(frameRect).viewfinder(viewfinder).referenceObject(reference).build();
            final Matrix viewfinderSpace = this.vectorSpace.viewfinderSpace();
            this.viewportRect = this.vectorSpace.getViewfinder().times(viewfinderSpace);
            this.referenceRect = this.vectorSpace.getReferenceObject().times(viewfinderSpace);
        }

        return this.vectorSpace;
    }
}
