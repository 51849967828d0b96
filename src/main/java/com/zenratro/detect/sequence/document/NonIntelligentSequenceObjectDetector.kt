/*
 * Builds and runs a document detector that processes each request by passing one shared analysis
 * context through a fixed chain of visitors and returns the result the chain leaves in that
 * context. The builder requires a few collaborators, fills in defaults for the rest, and wraps the
 * finished detector in a SafeSequenceObjectDetector that holds the same context. The context,
 * score and scorekeeper objects are shared between the wrapper, the detector and the default
 * analysis, so state one of them writes is what the others see.
 */
package com.zenratro.detect.sequence.document

import com.zenratro.detect.ObjectConfigurationProvider
import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SafeSequenceObjectDetector
import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.UniversalSequentialAnalysisContext
import com.zenratro.detect.sequence.document.analysis.NonIntelligentSequentialAnalysis
import com.zenratro.detect.sequence.document.analysis.visitor.AdvanceDetectionModeVisitor
import com.zenratro.detect.sequence.document.analysis.visitor.NonIntelligentAdvanceDocumentVisitor
import com.zenratro.detect.sequence.document.proximity.DocumentViewportProximity
import com.zenratro.detect.sequence.document.score.PassportDocumentScorekeeper
import com.zenratro.detect.sequence.score.AbstractScorekeeper
import com.zenratro.detect.sequence.score.Score
import com.zenratro.detect.sequence.score.Scorekeeper
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.log.ILibraryLogger
import com.zenratro.util.FpsCalculator

/**
 * The constructor is private, so instances only come from Builder.build(); the two advance
 * visitors get fresh defaults there because build never passes them.
 */
class NonIntelligentSequenceObjectDetector private constructor(
        analysis: NonIntelligentSequentialAnalysis,
        score: Score,
        scorekeeper: Scorekeeper,
        context: DocumentSequentialAnalysisContext,
        fpsCalculator: FpsCalculator,
        objectConfigurationProvider: ObjectConfigurationProvider,
        spatialObjectDetectorFactory: SpatialObjectDetectorFactory,
        val advanceDetectionModeVisitor: AdvanceDetectionModeVisitor = AdvanceDetectionModeVisitor(),
        val advanceDocumentVisitor: NonIntelligentAdvanceDocumentVisitor = NonIntelligentAdvanceDocumentVisitor(),
        val logger: ILibraryLogger
)
    : AbstractComplexSequenceDocumentDetector<DocumentSequentialAnalysisContext>(
        analysis,
        score,
        scorekeeper,
        context,
        fpsCalculator,
        spatialObjectDetectorFactory,
        objectConfigurationProvider
) {

    override fun request(request: Request): SequentialDetectionResult {
        // The first four visitors run before the mode is logged, so the logged mode is the one
        // selected for this request rather than the previous one.
        context
                .accept(initializerVisitor.request(request))
                .accept(documentConfigurationSelectionVisitor)
                .accept(selectDetectionModeVisitor)
                .accept(selectDetectorVisitor)
        // The mode is read straight from the context, so this line sits between the selection
        // chain and the detection chain.
        logger.log("DETECTION_MODE", context.detectionMode.toString())
        // The two advance visitors run last, after resultVisitor and
        // postLightBlobDetectionVisitor, so they see the context as the rest of this chain left
        // it.
        context
                .accept(preLightBlobDetectionVisitor)
                .accept(detectorVisitor)
                .accept(fpsVisitor)
                .accept(warmupVisitor)
                .accept(analysisVisitor)
                .accept(resultVisitor)
                .accept(postLightBlobDetectionVisitor)
                .accept(advanceDocumentVisitor)
                .accept(advanceDetectionModeVisitor)
        // If no visitor set a result, requireNotNull throws IllegalArgumentException instead of
        // returning null.
        return requireNotNull(context.result)
    }


    /**
     * Each setter returns this builder through apply, so calls can be chained; unset optional
     * fields fall back to defaults inside build().
     */
    data class Builder(

            private var analysis: NonIntelligentSequentialAnalysis? = null,

            private var context: DocumentSequentialAnalysisContext? = null,

            private var fpsCalculator: FpsCalculator? = null,

            private var objectConfigurationProvider: ObjectConfigurationProvider? = null,

            private var score: Score? = null,

            private var scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext>? = null,

            private var spatialObjectDetectorFactory: SpatialObjectDetectorFactory? = null,

            private var logger: ILibraryLogger? = null
    ) {


        /**
         * Sets the [analysis] property of the [SequenceObjectDetector] object to build.
         *
         * @param value: Analysis object that holds library logic.
         */
        fun analysis(value: NonIntelligentSequentialAnalysis): Builder =
                apply { this.analysis = value }


        /**
         * Builds a [SequenceObjectDetector] object with the given parameters.
         *
         * @return a new [SequenceObjectDetector] instance.
         */
        fun build(): SequenceObjectDetector {
            // Each failed check throws IllegalArgumentException with its message, so the later !!
            // on these four fields cannot fail.
            require(fpsCalculator != null) { "The fpsCalculator argument can't be null" }
            require(objectConfigurationProvider != null) { "The objectConfigurationProvider argument can't be null" }
            require(spatialObjectDetectorFactory != null) { "The spatialObjectDetectorFactory argument can't be null" }
            require(logger != null) { "The logger argument can't be null" }

            // The same Score instance goes to the default context and to the detector, so both
            // read and write one score object.
            val m_score = score ?: Score()
            // A context passed to the builder is used as given, together with its own score, so
            // the score set here may differ from the one that context holds.
            val m_context =
                    context ?: UniversalSequentialAnalysisContext(
                            m_score,
                            warmupFrames = 12,
                            maxSharpness = 100.0,
                            minSharpness = 25.0,
                            checkLightBlobs = true,
                            stableFramesThreshold = 8,
                            widthTolerance = 1.5,
                            heightTolerance = 1.5,
                            spatialObjectDetectorFactory = spatialObjectDetectorFactory!!
                    )
            // The default is created here so one scorekeeper instance can go to both the default
            // analysis and the detector.
            val m_scorekeeper = scorekeeper ?: PassportDocumentScorekeeper()
            // If an analysis is supplied, it is used unchanged and m_scorekeeper is not wired into
            // it; the default analysis gets a proximity check built with tooFarScale 0.7.
            val m_analysis =
                    analysis
                            ?: NonIntelligentSequentialAnalysis.Builder()
                                    .documentViewportProximity(DocumentViewportProximity.Builder().tooFarScale(0.7).build())
                                    .scorekeeper(m_scorekeeper)
                                    .build()

            // The wrapper receives the same context object as the inner detector, so both work on
            // one shared state; a context or score passed to the builder is also reused by every
            // later build() call.
            return SafeSequenceObjectDetector.Builder()
                    .context(m_context)
                    .sequenceObjectDetector(
                            NonIntelligentSequenceObjectDetector(
                                    analysis = m_analysis,
                                    score = m_score,
                                    scorekeeper = m_scorekeeper,
                                    context = m_context,
                                    fpsCalculator = fpsCalculator!!,
                                    objectConfigurationProvider = objectConfigurationProvider!!,
                                    logger = this.logger!!,
                                    spatialObjectDetectorFactory = spatialObjectDetectorFactory!!
                            )
                    )
                    .build()
        }


        /**
         * Sets the [context] property of the [SequenceObjectDetector] object to build.
         *
         * @param value: Context object holding data shared through all the objects during the analysis process.
         */
        fun context(value: DocumentSequentialAnalysisContext): Builder =
                apply { this.context = value }


        /**
         * Sets the [fpsCalculator] property of the [SequenceObjectDetector] object to build.
         *
         * @param value: FPS calculator that will be used while detecting the document.
         */
        fun fpsCalculator(value: FpsCalculator): Builder =
                apply { this.fpsCalculator = value }


        /**
         * The logger has no default: build() rejects a null logger, and request() writes the
         * detection mode to it on every call.
         */
        fun logger(value: ILibraryLogger): Builder =
                apply { this.logger = value }


        /**
         * Sets the [objectConfigurationProvider] property of the [SequenceObjectDetector] object to build.
         *
         * @param value: Holds the document configuration.
         */
        fun objectConfigurationProvider(value: ObjectConfigurationProvider): Builder =
                apply { this.objectConfigurationProvider = value }


        /**
         * Sets the [score] property of the [SequenceObjectDetector] object to build.
         *
         * @param value: Stores the score values.
         */
        fun score(value: Score): Builder =
                apply { this.score = value }


        /**
         * Sets the [scorekeeper] property of the [SequenceObjectDetector] object to build.
         *
         * @param value: Calculates the score values.
         */
        fun scorekeeper(value: AbstractScorekeeper<DocumentSequentialAnalysisContext>): Builder =
                apply { this.scorekeeper = value }


        /**
         * This factory is required even when a context is supplied, because the detector itself
         * receives it; without a supplied context it also goes into the default context.
         */
        fun spatialObjectDetectorFactory(value: SpatialObjectDetectorFactory): Builder =
                apply { this.spatialObjectDetectorFactory = value }

    }


}
