package com.zenratro.detect.sequence.document.analysis.visitor

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext

/**
 * Advances to the next document on every visit.
 */
class ImmediateAdvanceDocumentVisitor : AbstractAdvanceDocumentVisitor<DocumentSequentialAnalysisContext>() {
    override fun shouldAdvanceDocument(context: DocumentSequentialAnalysisContext): Boolean = true
}
