/*
 * Finalizes a plain document context and sets objectData only for documents whose configuration
 * says intelligent.
 */
package com.zenratro.detect.sequence.document.analysis

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.document.context.visitor.FinalizeAnalysisVisitor

class NonIntelligentFinalizeAnalysisVisitor :
    FinalizeAnalysisVisitor<DocumentSequentialAnalysisContext>() {

    override fun visit(context: DocumentSequentialAnalysisContext) {

        requireNotNull(context.request)
        val score = context.score

        finalize(context)

        // Checked on every call, whatever the score, so a bad index fails even when nothing would
        // be reported.
        require(context.documentIndex < context.documentIds.size) {
            "The document index can never be more than or equal to the size of the number of document identifiers"
        }
        val documentId = context.documentIds[context.documentIndex]
        val documentElement = requireNotNull(context.documentMap[documentId]) {
            "Configuration not found for $documentId"
        }
        // When the configuration is not intelligent or the total does not exceed the threshold,
        // objectData keeps whatever value it already had.
        if (documentElement.configuration.isIntelligent() && score.total > score.requiredHitsThreshold) {
            context.objectData = documentId
        }

    }

}
