/*
 * Builds a sequence detector for rectangular documents and runs each frame request through it. The
 * Builder requires three collaborators, fills in defaults for the others, and returns the detector
 * wrapped in a SafeSequenceObjectDetector that shares the same context instance. At request time
 * the shared context is passed through a fixed chain of inherited visitors. The result is read
 * back from that context once the chain has run.
 */
package com.zenratro.detect.sequence.document

import com.zenratro.detect.ObjectConfigurationProvider
import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SafeSequenceObjectDetector
import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.UniversalSequentialAnalysisContext
import com.zenratro.detect.sequence.document.analysis.RectangleSequentialAnalysis
import com.zenratro.detect.sequence.document.proximity.DocumentViewportProximity
import com.zenratro.detect.sequence.document.score.RectangleDocumentScorekeeper
import com.zenratro.detect.sequence.score.AbstractScorekeeper
import com.zenratro.detect.sequence.score.Score
import com.zenratro.detect.sequence.score.Scorekeeper
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.util.FpsCalculator

/**
 * The constructor is private, so instances come only from Builder.build, and callers receive them
 * behind the SafeSequenceObjectDetector wrapper rather than directly.
 */
class RectangleSequenceObjectDetector private constructor(
    analysis: RectangleSequentialAnalysis,
    score: Score,
    scorekeeper: Scorekeeper,
    context: DocumentSequentialAnalysisContext,
    fpsCalculator: FpsCalculator,
    objectConfigurationProvider: ObjectConfigurationProvider,
    spatialObjectDetectorFactory: SpatialObjectDetectorFactory
) : AbstractSequenceDocumentDetector<DocumentSequentialAnalysisContext>(
    analysis,
    score,
    scorekeeper,
    fpsCalculator,
    spatialObjectDetectorFactory,
    context,
    objectConfigurationProvider
) {

    /**
     * Each setter stores its value and returns the same builder via apply, so calls can be chained
     * in any order before build.
     */
    data class Builder(
        private var analysis: RectangleSequentialAnalysis? = null,
        private var context: DocumentSequentialAnalysisContext? = null,
        private var fpsCalculator: FpsCalculator? = null,
        private var objectConfigurationProvider: ObjectConfigurationProvider? = null,
        private var score: Score? = null,
        private var scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext>? = null,
        private var spatialObjectDetectorFactory: SpatialObjectDetectorFactory? = null
    ) {

        fun analysis(value: RectangleSequentialAnalysis) = apply { analysis = value }

        fun context(value: DocumentSequentialAnalysisContext) = apply { context = value }

        fun fpsCalculator(value: FpsCalculator) = apply { fpsCalculator = value }

        fun objectConfigurationProvider(value: ObjectConfigurationProvider) =
            apply { objectConfigurationProvider = value }

        fun score(value: Score) = apply { score = value }

        fun scorekeeper(value: AbstractScorekeeper<DocumentSequentialAnalysisContext>) =
            apply { scorekeeper = value }

        fun spatialObjectDetectorFactory(value: SpatialObjectDetectorFactory) =
            apply { spatialObjectDetectorFactory = value }

        /**
         * Defaults are filled in dependency order: score before context, because the default
         * context is given the score, and scorekeeper before analysis, because the default
         * analysis is given the scorekeeper. A caller-supplied context is used as is, so its score
         * need not be the one passed to the detector.
         */
        fun build(): SequenceObjectDetector {
            // The mutable properties are copied into locals so that the require checks and null
            // branches below can smart-cast them to non-null types.
            val tmpFpsCalculator = fpsCalculator
            val tmpObjectConfigurationProvider = objectConfigurationProvider
            val tmpSpatialObjectDetectorFactory = spatialObjectDetectorFactory
            var tmpAnalysis = analysis
            var tmpContext = context
            var tmpScore = score
            var tmpScorekeeper = scorekeeper

            // require throws IllegalArgumentException with the given message when a mandatory
            // collaborator was never set.
            require(tmpFpsCalculator != null) { "The fpsCalculator argument can't be null" }

            require(tmpObjectConfigurationProvider != null) { "The objectConfigurationProvider argument can't be null" }

            require(tmpSpatialObjectDetectorFactory != null) { "The spatialObjectDetectorFactory argument can't be null" }

            if (tmpScore == null) {
                // The default score is used only when none was supplied, and the same instance is
                // shared with the default context below.
                tmpScore = Score(requiredHits = 10)
            }

            if (tmpContext == null) {
                // This context is built only when none was supplied, and it receives the factory
                // that was checked above.
                tmpContext = UniversalSequentialAnalysisContext(
                    score = tmpScore,
                    historySize = 12,
                    upperThreshold = 100.0,
                    lowerThreshold = 25.0,
                    warmupEnabled = true,
                    warmupFrames = 8,
                    horizontalMarginScale = 1.5,
                    verticalMarginScale = 1.5,
                    documentSpatialObjectDetectorFactory = tmpSpatialObjectDetectorFactory
                )
            }

            if (tmpScorekeeper == null) {
                // When this default is created, the same scorekeeper instance goes to both the
                // default analysis and the detector.
                tmpScorekeeper = RectangleDocumentScorekeeper()
            }

            if (tmpAnalysis == null) {
                // Built only when no analysis was supplied, so a caller-supplied analysis keeps
                // its own proximity and scorekeeper.
                val proximity = DocumentViewportProximity.Builder()
                    .tooFarScale(0.8)
                    .build()
                tmpAnalysis = RectangleSequentialAnalysis.Builder()
                    .documentViewportProximity(proximity)
                    .scorekeeper(tmpScorekeeper)
                    .build()
            }

            // The wrapper and the inner detector are given the same context object, so both read
            // and write one shared state.
            return SafeSequenceObjectDetector.Builder()
                .context(tmpContext)
                .sequenceObjectDetector(
                    RectangleSequenceObjectDetector(
                        analysis = tmpAnalysis,
                        score = tmpScore,
                        scorekeeper = tmpScorekeeper,
                        context = tmpContext,
                        fpsCalculator = tmpFpsCalculator,
                        objectConfigurationProvider = tmpObjectConfigurationProvider,
                        spatialObjectDetectorFactory = tmpSpatialObjectDetectorFactory
                    )
                )
                .build()
        }
    }

    /**
     * Each accept returns the context for the next step, so the visitors run strictly in this
     * order on the same object. Reordering them would change which data each visitor sees.
     */
    override fun request(request: Request): SequentialDetectionResult {
        this.context
            // Initialize objects and setup
            .accept(initializerVisitor.request(request))
            // Extract data from the Image and process that data providing a result
            .accept(preLightBlobDetectionVisitor)
            .accept(detectorVisitor)
            .accept(fpsVisitor)
            .accept(warmupVisitor)
            .accept(analysisVisitor)
            .accept(resultVisitor)
            .accept(postLightBlobDetectionVisitor)
        // requireNotNull throws IllegalArgumentException if the visitor chain left no result in
        // the context.
        return requireNotNull(this.context.result)
    }
}
