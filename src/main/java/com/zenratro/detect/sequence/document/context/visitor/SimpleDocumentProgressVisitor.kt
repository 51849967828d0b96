/*
 * Replaces the context's progress on each visit with SimpleDocumentProgress, built from the
 * progress maximum, the score's required hits and its total hits, all as doubles. Centering and
 * weight, which the complex variant uses, play no part here.
 */
package com.zenratro.detect.sequence.document.context.visitor

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.document.progress.SimpleDocumentProgress

/**
 * Progress as the share of the required hits reached.
 */
class SimpleDocumentProgressVisitor : DocumentProgressVisitor {
    override fun visit(context: DocumentSequentialAnalysisContext) {
        val score = context.score
        context.progress = SimpleDocumentProgress(
            context.progressMax,
            score.requiredHits.toDouble(),
            score.total.toDouble()
        ).calculate()
    }
}
