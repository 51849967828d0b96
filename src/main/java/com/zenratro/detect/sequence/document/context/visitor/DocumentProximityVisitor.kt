/*
 * Maps a score's far and close hit counts to a template proximity, and the visitor writes that
 * result onto the document context.
 */
package com.zenratro.detect.sequence.document.context.visitor

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor
import com.zenratro.detect.sequence.score.Score
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition

fun getDocumentProximity(score: Score): VDConstantDefinition.TemplateProximity {
    val threshold = score.requiredHitsMultiplier * score.requiredHitsThreshold
    return when {
        // Far is tested first, so it wins when both counts exceed the threshold; comparisons are
        // strict, e.g. multiplier 2 and threshold 3 give 6, so far 6 yields NOT_FOUND while far 7
        // yields EXTREMELY_FAR.
        score.far > threshold -> VDConstantDefinition.TemplateProximity.EXTREMELY_FAR
        score.close > threshold -> VDConstantDefinition.TemplateProximity.EXTREMELY_CLOSE
        else -> VDConstantDefinition.TemplateProximity.NOT_FOUND
    }
}

/**
 * Stores in the context how far the document stands, from its score.
 */
class DocumentProximityVisitor : SequentialAnalysisContextVisitor<DocumentSequentialAnalysisContext> {
    override fun visit(context: DocumentSequentialAnalysisContext) {
        context.proximity = getDocumentProximity(context.score)
    }
}
