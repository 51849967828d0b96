/*
 * Fills the context's viewport proximity by passing its detection result to the injected
 * DocumentViewportProximity calculator.
 */
package com.zenratro.detect.sequence.document.context.visitor

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor
import com.zenratro.detect.sequence.document.proximity.DocumentViewportProximity

class DocumentViewportProximityVisitor(
    val documentViewportProximity: DocumentViewportProximity
) : SequentialAnalysisContextVisitor<DocumentSequentialAnalysisContext> {

    override fun visit(context: DocumentSequentialAnalysisContext) {
        // Throws IllegalArgumentException if no detection result was set on the context before
        // this visitor runs.
        val detectionResult = requireNotNull(context.detectionResult)
        context.viewportProximity = documentViewportProximity.calculate(detectionResult)
    }
}
