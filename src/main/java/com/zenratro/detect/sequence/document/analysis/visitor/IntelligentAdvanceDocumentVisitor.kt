/*
 * Document advancing for the intelligent context. It moves on only after the last detection mode
 * has produced nothing, and it counts full passes over the document list.
 */
package com.zenratro.detect.sequence.document.analysis.visitor

import com.zenratro.detect.sequence.context.IntelligentSequentialAnalysisContext

class IntelligentAdvanceDocumentVisitor : AbstractAdvanceDocumentVisitor<IntelligentSequentialAnalysisContext>() {
  override fun shouldAdvanceDocument(context: IntelligentSequentialAnalysisContext): Boolean {
    val score = context.score

    // A document is kept while any mode is left to try or any score has built up.
    return (context.hasHit().not()
        && context.detectionMode == context.lastDetectionMode
        && score.total == 0
        && score.far < score.requiredHitsThreshold)
  }

  override fun cycleDocumentIndex(context: IntelligentSequentialAnalysisContext) {
    super.cycleDocumentIndex(context)
    
    // cycle rises by one each time the index wraps back to 0.
    context.cycle++
  }
}
