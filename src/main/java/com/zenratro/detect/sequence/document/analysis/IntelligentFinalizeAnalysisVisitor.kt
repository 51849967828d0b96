/*
 * Turns the score left on an intelligent-analysis context into objectData after the shared
 * finalize step.
 */
package com.zenratro.detect.sequence.document.analysis

import com.zenratro.detect.sequence.context.IntelligentSequentialAnalysisContext
import com.zenratro.detect.sequence.document.context.visitor.FinalizeAnalysisVisitor

class IntelligentFinalizeAnalysisVisitor :
    FinalizeAnalysisVisitor<IntelligentSequentialAnalysisContext>() {

    override fun visit(context: IntelligentSequentialAnalysisContext) {

        // Fails with IllegalArgumentException when no request is set on the context.
        requireNotNull(context.request)
        val score = context.score

        finalize(context)

        // The comparison is strictly greater: with requiredHitsThreshold 3, a total of 4 picks
        // documentIds[documentIndex] while 3 falls through. A total of 0 with far 0 yields the
        // error marker, and anything else yields an empty string.
        if (score.total > score.requiredHitsThreshold) {
            require(context.documentIndex < context.documentIds.size) {
                "The document index can never be more than or equal to the size of the number of document identifiers"
            }
            context.objectData = context.documentIds[context.documentIndex]
        } else if (score.total == 0 && score.far == 0) {
            context.objectData = "Document_Error"
        } else {
            context.objectData = ""
        }

        if (context.objectDetected) {
            context.rectangleDetected = 0
        }
    }

}
