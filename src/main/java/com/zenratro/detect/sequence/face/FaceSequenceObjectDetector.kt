/*
 * Runs each frame request through a fixed chain of visitors on one shared analysis context and
 * returns the result the last visitor leaves on it. The context carries state between steps: it
 * holds the spatial detector set at construction and the result read after the chain. initialize
 * and finish go straight to the spatial detector. The Builder checks its required inputs, falls
 * back to a default Score and a universal context, and wraps the detector in
 * SafeSequenceObjectDetector.
 */
package com.zenratro.detect.sequence.face

import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SafeSequenceObjectDetector
import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.detect.sequence.SequentialAnalysis
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.sequence.context.SequentialAnalysisContext
import com.zenratro.detect.sequence.context.UniversalSequentialAnalysisContext
import com.zenratro.detect.sequence.context.visitor.AnalysisVisitor
import com.zenratro.detect.sequence.context.visitor.DetectorVisitor
import com.zenratro.detect.sequence.context.visitor.FpsVisitor
import com.zenratro.detect.sequence.context.visitor.IterationInitializerVisitor
import com.zenratro.detect.sequence.context.visitor.SequentialResultVisitor
import com.zenratro.detect.sequence.context.visitor.WarmupVisitor
import com.zenratro.detect.sequence.score.Score
import com.zenratro.detect.sequence.score.Scorekeeper
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.util.FpsCalculator

/**
 * Object detectors produce the required visitors to [SequentialAnalysisContext.accept] them.
 * The [C] generic type is the specific [SequentialAnalysisContext] implementation used.
 */
internal class FaceSequenceObjectDetector<C : SequentialAnalysisContext>(
    val analysis: SequentialAnalysis<C>,
    val context: C,
    val fpsCalculator: FpsCalculator,
    val detector: SpatialObjectDetector
) : SequenceObjectDetector {
    /**
     * Each visitor is created once per detector and reused for every request, not rebuilt per
     * frame.
     */
    val analysisVisitor = AnalysisVisitor(analysis)

    /**
     * DetectorVisitor takes no detector argument; init assigns the spatial detector to the context
     * instead.
     */
    val detectorVisitor = DetectorVisitor()

    val fpsVisitor = FpsVisitor(fpsCalculator)

    val initializerVisitor = IterationInitializerVisitor()

    val resultVisitor = SequentialResultVisitor()

    val warmupVisitor = WarmupVisitor()

    init {
        context.detector = detector
    }

    override fun finish(): Boolean {
        return detector.finish()
    }

    override fun initialize(): Boolean {
        return detector.initialize()
    }

    override fun request(request: Request): SequentialDetectionResult {
        // The request is handed to the initializer first, then detection, frame rate, warmup,
        // analysis and result run in that order. Each accept returns a value the next call chains
        // on, so the result step sees what every earlier step left.
        context.accept(
            initializerVisitor.request(request)
        ).accept(
            detectorVisitor
        ).accept(
            fpsVisitor
        ).accept(
            warmupVisitor
        ).accept(
            analysisVisitor
        ).accept(
            resultVisitor
        )

        // Throws IllegalArgumentException if the chain finishes with no result on the context.
        return requireNotNull(context.result)
    }

    data class Builder<C : SequentialAnalysisContext>(
        private var analysis: SequentialAnalysis<C>? = null,
        private var context: C? = null,
        private var detector: SpatialObjectDetector? = null,
        private var fpsCalculator: FpsCalculator? = null,
        private var score: Score? = null,
        private var scorekeeper: Scorekeeper? = null
    ) {
        fun analysis(value: SequentialAnalysis<C>) = apply { this.analysis = value }

        fun context(value: C) = apply { this.context = value }

        fun detector(value: SpatialObjectDetector) = apply { this.detector = value }

        fun fpsCalculator(value: FpsCalculator) = apply { this.fpsCalculator = value }

        fun score(value: Score) = apply { this.score = value }

        fun scorekeeper(value: Scorekeeper) = apply { this.scorekeeper = value }

        /**
         * Each missing required value makes require throw IllegalArgumentException; the detector
         * check's message calls it objectDetector.
         */
        fun build(): SequenceObjectDetector {
            require(analysis != null) { "The analysis argument can't be null" }
            require(fpsCalculator != null) { "The fpsCalculator argument can't be null" }
            require(scorekeeper != null) { "The scorekeeper argument can't be null" }
            require(detector != null) { "The objectDetector argument can't be null" }

            // A missing score becomes a default Score, which is also used for the fallback
            // context.
            val currentScore = score ?: Score()

            // With no context set, a universal context is built around the score. The cast to C is
            // unchecked because of type erasure, so it only matches when C is
            // UniversalSequentialAnalysisContext.
            var currentContext = context
            if (currentContext == null) {
                @Suppress("UNCHECKED_CAST")
                currentContext = UniversalSequentialAnalysisContext(score = currentScore) as C
            }

            // The safe wrapper receives the same context object the inner detector uses, so both
            // work on one shared state.
            return SafeSequenceObjectDetector.Builder()
                .context(currentContext)
                .sequenceObjectDetector(
                    FaceSequenceObjectDetector(
                        analysis = analysis!!,
                        context = currentContext,
                        fpsCalculator = fpsCalculator!!,
                        detector = detector!!
                    )
                )
                .build()
        }
    }
}
