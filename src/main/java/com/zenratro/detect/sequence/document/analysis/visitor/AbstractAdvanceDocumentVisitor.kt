/*
 * Moves a sequential analysis context on to its next document and wraps back to the first one once
 * the index runs past the end of the document map.
 */
package com.zenratro.detect.sequence.document.analysis.visitor

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext

abstract class AbstractAdvanceDocumentVisitor<T : DocumentSequentialAnalysisContext> : AdvanceDocumentVisitor<T> {
  
  override fun advanceDocument(context: T) {
    // The score is reset before switching, so hits counted for the previous document don't carry
    // over.
    context.score.reset()
    context.documentIndex++

    if (isLastDocumentInList(context)) {
      cycleDocumentIndex(context)
    }
  }

  fun isLastDocumentInList(context: T): Boolean {
    // With 3 documents, index 3 counts as past the end and is wrapped to 0.
    return context.documentIndex >= context.documentMap.size
  }

  open fun cycleDocumentIndex(context: T) {
    context.documentIndex = 0
  }
}
