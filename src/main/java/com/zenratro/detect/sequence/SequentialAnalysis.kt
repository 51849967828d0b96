package com.zenratro.detect.sequence

import com.zenratro.detect.Request
import com.zenratro.detect.sequence.context.SequentialAnalysisContext
import com.zenratro.detect.spatial.SpatialDetectionResult

/**
 * Analysis of one frame's spatial result within a sequence, updating the context.
 */
interface SequentialAnalysis<in C : SequentialAnalysisContext> {
    fun analyze(context: C, request: Request, spatialResult: SpatialDetectionResult)
}
