package com.zenratro.detect.sequence.document.analysis.visitor

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext

/**
 * Advances to the next document when the frame had no hit and the current document has gathered
 * no score.
 */
class NonIntelligentAdvanceDocumentVisitor : AbstractAdvanceDocumentVisitor<DocumentSequentialAnalysisContext>() {
    override fun shouldAdvanceDocument(context: DocumentSequentialAnalysisContext): Boolean {
        val score = context.score
        return (context.hasHit().not()
            && score.total == 0
            && score.far < score.requiredHitsThreshold)
    }
}
