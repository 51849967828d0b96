package com.zenratro.detect.sequence.context.visitor

import com.zenratro.detect.sequence.context.SequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor
import com.zenratro.util.FpsCalculator

/**
 * Counts the frame and stores the measured frame rate in the context.
 */
class FpsVisitor(val fpsCalculator: FpsCalculator) : SequentialAnalysisContextVisitor<SequentialAnalysisContext> {
    override fun visit(context: SequentialAnalysisContext) {
        fpsCalculator.tick()
        context.fps = fpsCalculator.getFps()
    }
}
