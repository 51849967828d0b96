/*
 * Finalizes a passport context: it requires a best detection result, clears objectLost and
 * objectDetected, then runs the shared finalize step.
 */
package com.zenratro.detect.sequence.document.analysis

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.document.context.visitor.FinalizeAnalysisVisitor

class PassportFinalizeAnalysisVisitor :
    FinalizeAnalysisVisitor<DocumentSequentialAnalysisContext>() {

    override fun visit(context: DocumentSequentialAnalysisContext) {

        requireNotNull(context.bestDetectionResult)

        // Cleared first so that the finalize step starts with both flags false.
        context.objectLost = false
        context.objectDetected = false

        finalize(context)

    }

}
