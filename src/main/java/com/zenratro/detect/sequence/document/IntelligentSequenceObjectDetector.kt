/*
 * Runs document detection one frame per request by passing a single shared analysis context
 * through a fixed chain of visitors, each reading and updating that context. A request first
 * initializes the context and picks the document configuration. Unless the rectangle detector mode
 * is already active, it then picks the detection mode, detector and scale. Detection, frame-rate
 * and warmup steps run next, followed after warmup by either rectangle analysis or stuck handling
 * with rectangle help or normal analysis, and finally result building. The Builder supplies
 * defaults and hands the detector and the same context to SafeSequenceObjectDetector.Builder,
 * whose result is returned.
 */
package com.zenratro.detect.sequence.document

import com.zenratro.detect.DetectionMode
import com.zenratro.detect.ObjectConfigurationProvider
import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SafeSequenceObjectDetector
import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.IntelligentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.UniversalSequentialAnalysisContext
import com.zenratro.detect.sequence.context.visitor.AnalysisVisitor
import com.zenratro.detect.sequence.document.analysis.IntelligentSequentialAnalysis
import com.zenratro.detect.sequence.document.analysis.RectangleSequentialAnalysis
import com.zenratro.detect.sequence.document.analysis.visitor.AdvanceDetectionModeVisitor
import com.zenratro.detect.sequence.document.analysis.visitor.IntelligentAdvanceDocumentVisitor
import com.zenratro.detect.sequence.document.analysis.visitor.ModifyScaleVisitor
import com.zenratro.detect.sequence.document.analysis.visitor.SelectDetectionModeVisitor
import com.zenratro.detect.sequence.document.analysis.visitor.UpdateScaleVisitor
import com.zenratro.detect.sequence.document.context.visitor.RectangleHelpVisitor
import com.zenratro.detect.sequence.document.context.visitor.StuckDetectionVisitor
import com.zenratro.detect.sequence.document.proximity.DocumentViewportProximity
import com.zenratro.detect.sequence.document.score.IntelligentDocumentScorekeeper
import com.zenratro.detect.sequence.document.score.RectangleDocumentScorekeeper
import com.zenratro.detect.sequence.score.AbstractScorekeeper
import com.zenratro.detect.sequence.score.Score
import com.zenratro.detect.sequence.score.Scorekeeper
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.log.ILibraryLogger
import com.zenratro.util.FpsCalculator

/**
 * An implementation of SequenceObjectDetector defining an intelligent sequential object detector
 * for documents.
 * It has specific analysis scorekeeper and context handling to the document object detection.
 */
class IntelligentSequenceObjectDetector private constructor(
    analysis: IntelligentSequentialAnalysis,
    score: Score,
    scorekeeper: Scorekeeper,
    context: IntelligentSequentialAnalysisContext,
    fpsCalculator: FpsCalculator,
    objectConfigurationProvider: ObjectConfigurationProvider,
    spatialObjectDetectorFactory: SpatialObjectDetectorFactory,
    val logger: ILibraryLogger,
    private val advanceDocumentVisitor: IntelligentAdvanceDocumentVisitor = IntelligentAdvanceDocumentVisitor(),
    private val advanceDetectionModeVisitor: AdvanceDetectionModeVisitor = AdvanceDetectionModeVisitor(false),
    private val rectangleAnalysis: RectangleSequentialAnalysis,
    val stuckDetectionVisitor: StuckDetectionVisitor = StuckDetectionVisitor(),
    val rectangleAnalysisVisitor: AnalysisVisitor<DocumentSequentialAnalysisContext, RectangleSequentialAnalysis> = AnalysisVisitor(rectangleAnalysis),
    val modifyScaleVisitor: ModifyScaleVisitor = ModifyScaleVisitor(),
    val rectangleHelpVisitor: RectangleHelpVisitor = RectangleHelpVisitor.Builder()
        .scorekeeper(scorekeeper)
        .logger(logger)
        .build(),
    val updateScaleVisitor: UpdateScaleVisitor = UpdateScaleVisitor()
) : AbstractComplexSequenceDocumentDetector<IntelligentSequentialAnalysisContext>(
    analysis = analysis,
    score = score,
    scorekeeper = scorekeeper,
    context = context,
    fpsCalculator = fpsCalculator,
    spatialObjectDetectorFactory = spatialObjectDetectorFactory,
    objectConfigurationProvider = objectConfigurationProvider,
    selectDetectionModeVisitor = SelectDetectionModeVisitor(false)
) {
    /**
     * Checks if it should start the rectangle help.
     *
     * @return <code>true</code> to start
     */
    fun shouldCommenceRectangleHelp(request: Request): Boolean {
        // Both conditions must hold: the request must ask for rectangle help and the context cycle
        // must have reached rectangleDetectionCycleCount. With the Builder's default of 20, a
        // request with rectangleHelp set gets help at cycle 20 but not at cycle 19.
        return request.rectangleHelp && context.cycle >= context.rectangleDetectionCycleCount
    }

    /**
     * Checks if it should start stuck detection.
     *
     * @return <code>true</code> to start
     */
    fun shouldCommenceStuckDetection(): Boolean {
        // True only when misses pile up with no centered hit at all. With the default
        // stuckHitLimit of 8, notCentered 8 and centered 0 gives true, while notCentered 8 and
        // centered 1 gives false.
        return score.notCentered >= context.stuckHitLimit && score.centered == 0
    }

    fun isRectangleDetectorActive(): Boolean {
        // The RECTANGLE mode decides which of the two analysis paths request takes for the frame.
        return context.detectionMode == DetectionMode.RECTANGLE
    }

    // Produces one frame's result. The visitor order matters: configuration comes before mode and
    // detector selection, detection before warmup counting, and analysis before the result is
    // built from the context.
    override fun request(request: Request): SequentialDetectionResult {
        context
            .accept(initializerVisitor.request(request))
            .accept(documentConfigurationSelectionVisitor)
        // Evaluated once so the branch below follows the mode in use for this frame
        val rectangleDetectorActive = isRectangleDetectorActive()
        // While the rectangle detector is active, mode, detector and scale selection are skipped,
        // so the values already in the context carry into this frame.
        if (!rectangleDetectorActive) {
            context
                .accept(selectDetectionModeVisitor)
                .accept(selectDetectorVisitor)
                .accept(modifyScaleVisitor)
        }
        // Logs the mode after any reselection above, so the log shows the mode this frame actually
        // uses.
        logger.log("DETECTION_MODE", context.detectionMode.toString())
        // These steps run on every frame whatever the mode, so warmup keeps counting even while
        // the rectangle detector is active.
        context
            .accept(preLightBlobDetectionVisitor)
            .accept(detectorVisitor)
            .accept(fpsVisitor)
            .accept(warmupVisitor)
        // No analysis, stuck handling or rectangle help happens until warmup ends; the default
        // context sets warmupCycleCount to 12.
        if (context.isWarmupEndReached) {
            if (rectangleDetectorActive) {
                // In rectangle mode only rectangle analysis runs, and stuck detection, rectangle
                // help and scale updates are all skipped for the frame.
                context.accept(rectangleAnalysisVisitor)
            } else {
                // Stuck detection is checked before the help decision, so one frame can run both
                // stuck detection and then either rectangle help or normal analysis.
                if (shouldCommenceStuckDetection()) {
                    context.accept(stuckDetectionVisitor)
                }
                // Rectangle help replaces the normal chain for this frame, so the scale update,
                // analysis and mode advance do not run on that frame.
                if (shouldCommenceRectangleHelp(request)) {
                    context.accept(rectangleHelpVisitor)
                } else {
                    // The scale is updated before analysis, and the document and detection mode
                    // advance only after analysis has scored the frame.
                    context
                        .accept(updateScaleVisitor)
                        .accept(analysisVisitor)
                        .accept(advanceDocumentVisitor)
                        .accept(advanceDetectionModeVisitor)
                }
            }
        }
        // Result and post light-blob steps run even during warmup, so every request still yields a
        // result.
        context
            .accept(resultVisitor)
            .accept(postLightBlobDetectionVisitor)
        // requireNotNull throws IllegalArgumentException if the visitors left no result in the
        // context.
        return requireNotNull(context.result)
    }

    /**
     * Builder class for the IntelligentSequenceObjectDetector.
     */
    data class Builder(
        private var analysis: IntelligentSequentialAnalysis? = null,
        private var context: IntelligentSequentialAnalysisContext? = null,
        private var fpsCalculator: FpsCalculator? = null,
        private var objectConfigurationProvider: ObjectConfigurationProvider? = null,
        private var rectangleAnalysis: RectangleSequentialAnalysis? = null,
        private var score: Score? = null,
        private var scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext>? = null,
        private var spatialObjectDetectorFactory: SpatialObjectDetectorFactory? = null,
        private var logger: ILibraryLogger? = null
    ) {

        /**
         * Each setter stores its value and returns this Builder for chaining; any setter left
         * unused either gets a default or makes build fail.
         */
        fun fpsCalculator(value: FpsCalculator) = apply { this.fpsCalculator = value }

        fun context(value: IntelligentSequentialAnalysisContext) = apply { this.context = value }

        fun score(value: Score) = apply { this.score = value }

        /**
         * This scorekeeper also feeds the default analysis and the detector's
         * RectangleHelpVisitor, so one instance is shared by both.
         */
        fun scorekeeper(value: AbstractScorekeeper<DocumentSequentialAnalysisContext>) = apply { this.scorekeeper = value }

        fun analysis(value: IntelligentSequentialAnalysis) = apply { this.analysis = value }

        fun rectangleAnalysis(value: RectangleSequentialAnalysis) = apply { this.rectangleAnalysis = value }

        fun objectConfigurationProvider(value: ObjectConfigurationProvider) = apply { this.objectConfigurationProvider = value }

        fun spatialObjectDetectorFactory(value: SpatialObjectDetectorFactory) = apply { this.spatialObjectDetectorFactory = value }

        fun logger(value: ILibraryLogger) = apply { this.logger = value }

        /**
         * fpsCalculator, objectConfigurationProvider, spatialObjectDetectorFactory and logger are
         * required and throw IllegalArgumentException when missing. Every other value falls back
         * to a default.
         */
        fun build(): SequenceObjectDetector {
            val fpsCalculator = this.fpsCalculator
                ?: throw IllegalArgumentException("The fpsCalculator argument can't be null")
            val objectConfigurationProvider = this.objectConfigurationProvider
                ?: throw IllegalArgumentException("The objectConfigurationProvider argument can't be null")
            val spatialObjectDetectorFactory = this.spatialObjectDetectorFactory
                ?: throw IllegalArgumentException("The spatialObjectDetectorFactory argument can't be null")
            val logger = this.logger
                ?: throw IllegalArgumentException("The logger argument can't be null")
            // The same score instance goes into the default context and into the detector, so both
            // read and update one set of counts.
            val score = this.score ?: Score(2)
            // A context set on the Builder is used as given. Otherwise the default context is
            // built with the score above and limits such as stuckHitLimit 8 and
            // rectangleDetectionCycleCount 20, which the checks in this class read.
            val context: IntelligentSequentialAnalysisContext = this.context
                ?: UniversalSequentialAnalysisContext(
                    score = score,
                    warmupCycleCount = 12,
                    maxScale = 100.0,
                    minScale = 25.0,
                    lightBlobDetectionEnabled = true,
                    stuckHitLimit = 8,
                    scaleIncreaseFactor = 1.5,
                    scaleDecreaseFactor = 1.5,
                    spatialObjectDetectorFactory = spatialObjectDetectorFactory,
                    rectangleHitLimit = 1,
                    rectangleMissLimit = 2,
                    scaleStep = 0.1,
                    horizontalMarginFactor = 1.1,
                    verticalMarginFactor = 1.1,
                    aspectRatioTolerance = 1.07,
                    minimumAreaRatio = 0.01,
                    rectangleDetectionCycleCount = 20
                )
            // The default scorekeeper is created once here and reused by the default analysis and
            // the detector.
            val scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext> = this.scorekeeper
                ?: IntelligentDocumentScorekeeper()
            var analysis = this.analysis
            if (analysis == null) {
                // Each default analysis builds its own DocumentViewportProximity, so the two
                // analyses do not share one.
                val documentViewportProximity = DocumentViewportProximity.Builder().build()
                analysis = IntelligentSequentialAnalysis.Builder()
                    .documentViewportProximity(documentViewportProximity)
                    .scorekeeper(scorekeeper)
                    .build()
            }
            // The rectangle analysis is kept apart from the main analysis and runs only through
            // rectangleAnalysisVisitor while the mode is RECTANGLE.
            var rectangleAnalysis = this.rectangleAnalysis
            if (rectangleAnalysis == null) {
                val documentViewportProximity = DocumentViewportProximity.Builder().build()
                // Rectangle analysis scores with its own RectangleDocumentScorekeeper rather than
                // the Builder's scorekeeper.
                rectangleAnalysis = RectangleSequentialAnalysis.Builder()
                    .documentViewportProximity(documentViewportProximity)
                    .scorekeeper(RectangleDocumentScorekeeper())
                    .build()
            }
            // The same context is given to the safe wrapper and to the inner detector, so both
            // work on the same per-frame state.
            return SafeSequenceObjectDetector.Builder()
                .context(context)
                .sequenceObjectDetector(IntelligentSequenceObjectDetector(
                    analysis = analysis,
                    score = score,
                    scorekeeper = scorekeeper,
                    context = context,
                    fpsCalculator = fpsCalculator,
                    objectConfigurationProvider = objectConfigurationProvider,
                    spatialObjectDetectorFactory = spatialObjectDetectorFactory,
                    logger = logger,
                    rectangleAnalysis = rectangleAnalysis
                ))
                .build()
        }
    }
}
