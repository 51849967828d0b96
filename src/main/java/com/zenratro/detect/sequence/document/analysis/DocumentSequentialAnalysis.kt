/*
 * Runs one detection step over a document context by passing it through a fixed chain of visitors:
 * viewport proximity, the scorekeeper, frame count, progress, document proximity and finally a
 * finalize visitor. Subclasses fix the context type and supply the finalize visitor, and may swap
 * the progress visitor.
 */
package com.zenratro.detect.sequence.document.analysis

import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SequentialAnalysis
import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.document.context.visitor.DocumentProgressVisitor
import com.zenratro.detect.sequence.document.context.visitor.DocumentProximityVisitor
import com.zenratro.detect.sequence.document.context.visitor.DocumentViewportProximityVisitor
import com.zenratro.detect.sequence.document.context.visitor.FinalizeAnalysisVisitor
import com.zenratro.detect.sequence.document.context.visitor.MaxFrameCountVisitor
import com.zenratro.detect.sequence.document.context.visitor.SimpleDocumentProgressVisitor
import com.zenratro.detect.sequence.document.proximity.DocumentViewportProximity
import com.zenratro.detect.sequence.score.AbstractScorekeeper
import com.zenratro.detect.spatial.SpatialDetectionResult

abstract class DocumentSequentialAnalysis<C : DocumentSequentialAnalysisContext> constructor(
    documentViewportProximity: DocumentViewportProximity,
    val scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext>
) : SequentialAnalysis<C> {

    val documentProximityVisitor = DocumentProximityVisitor()
    val maxFrameCountVisitor = MaxFrameCountVisitor()
    val documentViewportProximityVisitor =
        DocumentViewportProximityVisitor(documentViewportProximity)
    /**
     * Default progress step; both subclasses shown here replace it with a
     * ComplexDocumentProgressVisitor.
     */
    open val documentProgressVisitor: DocumentProgressVisitor = SimpleDocumentProgressVisitor()
    /**
     * Last step of the chain; each subclass decides how the state built up on the context becomes
     * its result.
     */
    abstract val finalizeAnalysisVisitor: FinalizeAnalysisVisitor<C>

    override fun analyze(
        context: C,
        request: Request,
        spatialResult: SpatialDetectionResult
    ) {

        // Order matters: the finalize visitors read context.score and related fields, so finalize
        // must stay last, after the scorekeeper and the other visitors have acted. The result of
        // each accept call receives the next visitor.
        context.accept(documentViewportProximityVisitor)
            .accept(scorekeeper)
            .accept(maxFrameCountVisitor)
            .accept(documentProgressVisitor)
            .accept(documentProximityVisitor)
            .accept(finalizeAnalysisVisitor)

    }

}
