/*
 * Recomputes the frame's progress with ComplexDocumentProgress and writes it into the context,
 * replacing the previous value. It reads the score's centered, total and weight counts as doubles,
 * together with the context's capture and centering frame limits and its progress maximum.
 */
package com.zenratro.detect.sequence.document.context.visitor

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.document.progress.ComplexDocumentProgress

/**
 * Progress from the centered hits against the frames the capture and the centering take.
 */
class ComplexDocumentProgressVisitor : DocumentProgressVisitor {
    override fun visit(context: DocumentSequentialAnalysisContext) {
        val score = context.score
        context.progress = ComplexDocumentProgress(
            context.captureMaxFrameCount,
            score.centered.toDouble(),
            context.centeredMaxFrameCount,
            context.progressMax,
            score.total.toDouble(),
            score.weight.toDouble()
        ).calculate()
    }
}
