/*
 * Turns the per-iteration context state into a result stored back on the context, so it needs the
 * request set by IterationInitializerVisitor and the detection result set by DetectorVisitor
 * before it runs.
 */
package com.zenratro.detect.sequence.context.visitor

import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.sequence.context.SequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor

/**
 * A [SequentialResultVisitor] is used to build the [SequentialDetectionResult] of the current
 * iteration from the context state, such as the fps count, progress, or proximity.
 */
class SequentialResultVisitor : SequentialAnalysisContextVisitor<SequentialAnalysisContext> {
    override fun visit(context: SequentialAnalysisContext) {
        val detectionResult = context.detectionResult
        val request = context.request
        // Either check throws IllegalArgumentException when its value is still null, which leaves
        // the previous context.result in place.
        requireNotNull(detectionResult)
        requireNotNull(request)
        // Warmup flags are only read here, so whether WarmupVisitor ran earlier decides what they
        // report.
        context.result = SequentialDetectionResult.Builder()
            .analysisType(context.analysisType)
            .fps(context.fps)
            .objectData(context.objectData)
            .objectDetected(context.objectDetected)
            .objectLost(context.objectLost)
            .progress(context.progress)
            .proximity(context.proximity)
            .request(request)
            .spatialDetectionResult(detectionResult)
            .warmup(context.isWarmupActive)
            .warmupComplete(context.isWarmupEndReached)
            .build()
    }
}
