/*
 * Gives subclasses a final check that marks a document as detected once enough hits and enough
 * centered frames have been counted.
 */
package com.zenratro.detect.sequence.document.context.visitor

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor
import com.zenratro.detect.sequence.score.Score

abstract class FinalizeAnalysisVisitor<T : DocumentSequentialAnalysisContext> : SequentialAnalysisContextVisitor<T> {

    fun finalize(context: T) {
        val score = context.score
        if (hasEnoughHits(score)) {
            // Caps total at requiredHits, e.g. total 12 with requiredHits 10 becomes 10.
            score.total = score.requiredHits
            if (hasEnoughRectanglesInCenter(context, score)) {
                context.progress = context.progressMax
                context.objectDetected = true
            }
        }
    }

    fun hasEnoughHits(score: Score): Boolean {
        return score.total >= score.requiredHits
    }

    fun hasEnoughRectanglesInCenter(context: T, score: Score): Boolean {
        // Strictly greater, so with centeredMaxFrameCount 15.0 at least 16 centered frames are
        // needed.
        return score.centered > context.centeredMaxFrameCount
    }
}
