package com.zenratro.detect.sequence.context.visitor

import com.zenratro.detect.sequence.SequentialAnalysis
import com.zenratro.detect.sequence.context.SequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor

/**
 * A [AnalysisVisitor] is used to invoke the [analysis]'s analyze function providing references to the
 * actual [SequentialAnalysisContext], its request and the [SpatialObjectDetector] result once the
 * warmup end has been reached.
 */
class AnalysisVisitor<C : SequentialAnalysisContext, out A : SequentialAnalysis<C>>(val analysis: A) : SequentialAnalysisContextVisitor<C> {
    override fun visit(context: C) {
        // Nothing runs before the warmup end is reached, so warmup frames are never analyzed.
        if (context.isWarmupEndReached) {
            val detectionResult = context.detectionResult
            val request = context.request
            // DetectorVisitor and IterationInitializerVisitor must already have run this
            // iteration; otherwise this throws IllegalArgumentException.
            requireNotNull(detectionResult)
            requireNotNull(request)
            analysis.analyze(
                context,
                request,
                detectionResult
            )
        }
    }
}
