package com.zenratro.detect.sequence.document.analysis.visitor

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor

/**
 * Moves the analysis on to the next document of the list when the current one should be left.
 */
interface AdvanceDocumentVisitor<T : DocumentSequentialAnalysisContext> : SequentialAnalysisContextVisitor<T> {
    fun shouldAdvanceDocument(context: T): Boolean

    fun advanceDocument(context: T)

    override fun visit(context: T) {
        if (shouldAdvanceDocument(context)) {
            advanceDocument(context)
        }
    }
}
