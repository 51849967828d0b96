/*
 * Rechecks a document that may be stuck by running the rectangle detector directly and, if its
 * result is centered in the viewport, handing the context to an advance visitor. The not-centered
 * count is cleared on every visit, whatever the outcome.
 */
package com.zenratro.detect.sequence.document.context.visitor

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor
import com.zenratro.detect.sequence.document.analysis.visitor.AbstractAdvanceDocumentVisitor
import com.zenratro.detect.sequence.document.analysis.visitor.ImmediateAdvanceDocumentVisitor
import com.zenratro.detect.sequence.document.proximity.DocumentViewportProximity
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition

class StuckDetectionVisitor(
    val immediateAdvanceDocumentVisitor: AbstractAdvanceDocumentVisitor<DocumentSequentialAnalysisContext> = ImmediateAdvanceDocumentVisitor()
) : SequentialAnalysisContextVisitor<DocumentSequentialAnalysisContext> {

    override fun visit(context: DocumentSequentialAnalysisContext) {
        // Both the request and the detector element must be set, otherwise
        // IllegalArgumentException is thrown before the score is touched.
        val request = requireNotNull(context.request)
        val documentDetectorElement = requireNotNull(context.documentDetectorElement)
        context.score.notCentered = 0
        val rectangleDetector = documentDetectorElement.rectangleDetector
        val detectionResult = rectangleDetector.request(request)
        val proximity = DocumentViewportProximity.Builder().build().calculate(detectionResult)
        if (proximity == VDConstantDefinition.TemplateProximity.CENTERED) {
            context.accept(immediateAdvanceDocumentVisitor)
        }
    }
}
