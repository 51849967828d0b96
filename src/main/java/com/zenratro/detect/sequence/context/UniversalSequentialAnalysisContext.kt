package com.zenratro.detect.sequence.context

import com.zenratro.detect.DetectionMode
import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.sequence.score.Score
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.math.geometry.Rectangle
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition

/**
 * The one context class behind every sequential detector (documents, passports, rectangles and
 * faces in images and videos).
 *
 * The detectors' builders name the same settings differently (for example the warmup length is
 * warmupCycleCount, warmupFrameCount, historySize or warmupFrames), so the constructor takes each
 * of those names; where several are given, the first listed below wins.
 */
class UniversalSequentialAnalysisContext(
    override val score: Score,
    // warmup length in frames
    warmupCycleCount: Int? = null,
    warmupFrameCount: Int? = null,
    historySize: Int? = null,
    warmupFrames: Int? = null,
    warmupEnabled: Boolean = true,
    // the value the progress reaches when the object is captured, and its lower mark
    maxScale: Double? = null,
    upperThreshold: Double? = null,
    maxBlobArea: Double? = null,
    maxSharpness: Double? = null,
    minScale: Double? = null,
    lowerThreshold: Double? = null,
    minBlobArea: Double? = null,
    // light blob detection
    lightBlobDetectionEnabled: Boolean? = null,
    checkLightBlobs: Boolean? = null,
    lightBlobInterval: Int = 10,
    // frames without progress before the detector counts as stuck
    stuckHitLimit: Int? = null,
    blobGridSize: Int? = null,
    stableFramesThreshold: Int? = null,
    // scale search of the cascade detection
    scaleIncreaseFactor: Double? = null,
    blobWidthScale: Double? = null,
    widthTolerance: Double? = null,
    horizontalMarginScale: Double? = null,
    scaleDecreaseFactor: Double? = null,
    blobHeightScale: Double? = null,
    heightTolerance: Double? = null,
    verticalMarginScale: Double? = null,
    scaleStep: Double = 0.1,
    initialScale: Double = 1.1,
    // detectors of the documents
    spatialObjectDetectorFactory: SpatialObjectDetectorFactory? = null,
    documentSpatialObjectDetectorFactory: SpatialObjectDetectorFactory? = null,
    // rectangle help
    rectangleHitLimit: Int = 1,
    rectangleMissLimit: Int = 2,
    rectangleDetectionCycleCount: Int = 20,
    val horizontalMarginFactor: Double = 1.1,
    val verticalMarginFactor: Double = 1.1,
    val aspectRatioTolerance: Double = 1.07,
    val minimumAreaRatio: Double = 0.01,
    // seconds the capture takes and the document must stay centered
    override val captureTime: Double = 2.0,
    override val centeredTime: Double = 1.0,
    // faces
    val mustFlip: Boolean = false,
    maxFaceWidthRatio: Double = 0.66,
    minFaceWidthRatio: Double = 0.33,
    val maxFaceMovement: Double = 0.02,
    maxHorizontalOffset: Double = 0.3,
    val maxVerticalOffset: Double = 0.3,
    val maxRoll: Double = 0.07,
    val maxYaw: Double = 0.115,
    val maxPitch: Double = 0.15,
    val minSharpness: Double = 5.0,
    val maxSizeVariation: Double = 0.07,
    override val timeForPicture: Double = 1.0,
    override val emptyFrameTime: Double = 1.0,
    val minFps: Double = 0.0,
    val minStableFrames: Int = 0,
) : IntelligentSequentialAnalysisContext, ImageFaceSequentialAnalysisContext,
    VideoFaceSequentialAnalysisContext {

    /** Number of frames the warmup lasts. */
    val warmupFrameLimit: Int = warmupCycleCount ?: warmupFrameCount ?: historySize ?: warmupFrames ?: 0

    override val progressMax: Double = maxScale ?: upperThreshold ?: maxBlobArea ?: maxSharpness ?: 100.0

    /** Progress under which the user is guided towards the object. */
    val progressMin: Double = minScale ?: lowerThreshold ?: minBlobArea ?: 25.0

    override var initialized: Boolean = false
    override var analyze: Boolean = true
    override var iteration: Int = 0
    override var detector: SpatialObjectDetector? = null
    override var request: Request? = null
    override var detectionResult: SpatialDetectionResult? = null
    override var bestDetectionResult: Rectangle? = null
    override var result: SequentialDetectionResult? = null
    override var analysisType: VDConstantDefinition.AnalysisType = VDConstantDefinition.AnalysisType.NONE
    override var fps: Double = 0.0
    override var objectData: String = ""
    override var objectDetected: Boolean = false
    override var objectLost: Boolean = false
    override var progress: Double = 0.0
    override var proximity: VDConstantDefinition.TemplateProximity = VDConstantDefinition.TemplateProximity.NOT_FOUND
    override var viewportProximity: VDConstantDefinition.TemplateProximity = VDConstantDefinition.TemplateProximity.NOT_FOUND

    override var warmup: Boolean = warmupEnabled && warmupFrameLimit > 0
    override var warmupFrameCount: Int = 0
    override val isWarmupActive: Boolean
        get() = warmup
    override val isWarmupEndReached: Boolean
        get() = !warmup || warmupFrameCount >= warmupFrameLimit

    override val lightBlobDetectionInterval: Int =
        if (lightBlobDetectionEnabled ?: checkLightBlobs ?: false) lightBlobInterval else 0
    override val lightBlobDetectionFrameCount: Int
        get() = iteration
    override var lightBlobDetected: Boolean = false

    override fun hasHit(): Boolean = detectionResult?.candidate?.isEmpty == false

    // documents
    override var captureMaxFrameCount: Double = 1.0
    override var centeredMaxFrameCount: Double = 1.0
    /**
     * The rectangle detector (the one built with a documentSpatialObjectDetectorFactory) never
     * selects a mode, so its context starts in RECTANGLE; the others select theirs per frame.
     */
    override var detectionMode: DetectionMode =
        if (documentSpatialObjectDetectorFactory != null) DetectionMode.RECTANGLE else DetectionMode.NONE
    override var lastDetectionMode: DetectionMode = DetectionMode.NONE
    override var detectionModeIndex: Int = 0
    override val documentIds: MutableList<String> = mutableListOf()
    override val documentMap: MutableMap<String, DocumentSequentialAnalysisContext.DocumentDetectorElement> =
        LinkedHashMap()
    override var documentDetectorElement: DocumentSequentialAnalysisContext.DocumentDetectorElement? = null
    private var detectorFactory: SpatialObjectDetectorFactory? =
        spatialObjectDetectorFactory ?: documentSpatialObjectDetectorFactory
    override var documentDetectorFactory: SpatialObjectDetectorFactory
        get() = requireNotNull(detectorFactory) { "This context has no document detector factory." }
        set(value) {
            detectorFactory = value
        }
    override var documentIndex: Int = 0

    // intelligent documents
    override var scale: Double = initialScale
    override val scaleMin: Double = initialScale
    override val scaleMax: Double =
        scaleIncreaseFactor ?: blobWidthScale ?: widthTolerance ?: horizontalMarginScale ?: initialScale
    override val scaleStep: Double = scaleStep
    /** Factor the scale search shrinks by. */
    val scaleDecrease: Double =
        scaleDecreaseFactor ?: blobHeightScale ?: heightTolerance ?: verticalMarginScale ?: 1.0
    override var cycle: Int = 0
    override val rectangleDetectionCycleCount: Int = rectangleDetectionCycleCount
    override var rectangleDetected: Int = 0
    override val rectangleDetectionSwitchLimit: Int = rectangleHitLimit
    /** Misses after which the rectangle detection is left. */
    val rectangleDetectionMissLimit: Int = rectangleMissLimit
    override val stuckHitLimit: Int = stuckHitLimit ?: blobGridSize ?: stableFramesThreshold ?: 8

    // faces in images
    override val framesForPictureVeryCloseMultiplier: Double = 1.0
    override val framesForPictureMiddleDistanceMultiplier: Double = 0.66
    override val framesForPictureFarMultiplier: Double = 0.33
    override val framesForPictureExtremelyFarMultiplier: Double = 0.5
    override val framesForPictureNotCenteredMultiplier: Double = 0.5
    override val minimumFaceFractionTight: Double = maxFaceWidthRatio
    override val minimumFaceFractionNormal: Double = minFaceWidthRatio
    override var minimumFaceFraction: Double = minFaceWidthRatio
    override val maximumFaceDistanceToCenter: Double = maxHorizontalOffset
    override var relativeDistanceToCenter: Double = 0.0

    // faces in videos
    override var emptyFrameLimit: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun accept(visitor: SequentialAnalysisContextVisitor<Nothing>): UniversalSequentialAnalysisContext {
        (visitor as SequentialAnalysisContextVisitor<UniversalSequentialAnalysisContext>).visit(this)
        return this
    }
}
