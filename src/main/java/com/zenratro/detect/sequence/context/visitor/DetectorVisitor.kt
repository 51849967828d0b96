package com.zenratro.detect.sequence.context.visitor

import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor
import com.zenratro.detect.sequence.context.SequentialAnalysisContext

/**
 * A [DetectorVisitor] runs the context's detector on the current request and stores the detection
 * result and its best candidate in the context.
 */
class DetectorVisitor : SequentialAnalysisContextVisitor<SequentialAnalysisContext> {
    override fun visit(context: SequentialAnalysisContext) {
        val detector = context.detector
        val request = context.request
        // IterationInitializerVisitor must have set the request first; a null request or detector
        // throws IllegalArgumentException.
        requireNotNull(request)
        requireNotNull(detector)
        val result = detector.request(request)
        // Both fields come from the same result, so they describe the same frame.
        context.bestDetectionResult = result.candidate
        context.detectionResult = result
    }
}
