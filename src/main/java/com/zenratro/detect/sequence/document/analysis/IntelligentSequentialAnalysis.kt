/*
 * Builds the document analysis for intelligent contexts: the shared visitor chain with a complex
 * progress visitor and the intelligent finalize visitor. The constructor is private, so instances
 * come only from Builder, which checks both collaborators first.
 */
package com.zenratro.detect.sequence.document.analysis

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.IntelligentSequentialAnalysisContext
import com.zenratro.detect.sequence.document.context.visitor.ComplexDocumentProgressVisitor
import com.zenratro.detect.sequence.document.proximity.DocumentViewportProximity
import com.zenratro.detect.sequence.score.AbstractScorekeeper

class IntelligentSequentialAnalysis private constructor(
    documentViewportProximity: DocumentViewportProximity,
    scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext>
) : DocumentSequentialAnalysis<IntelligentSequentialAnalysisContext>(
    documentViewportProximity,
    scorekeeper
) {

    override val documentProgressVisitor = ComplexDocumentProgressVisitor()
    override val finalizeAnalysisVisitor = IntelligentFinalizeAnalysisVisitor()

    /**
     * Mutable builder; each setter returns the same builder through apply so calls chain, e.g.
     * Builder().documentViewportProximity(p).scorekeeper(k).build().
     */
    data class Builder(
        var documentViewportProximity: DocumentViewportProximity? = null,
        var scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext>? = null
    ) {

        fun documentViewportProximity(value: DocumentViewportProximity) =
            apply { documentViewportProximity = value }

        fun scorekeeper(value: AbstractScorekeeper<DocumentSequentialAnalysisContext>) =
            apply { scorekeeper = value }

        fun build(): IntelligentSequentialAnalysis {
            // A missing collaborator fails here with IllegalArgumentException and the message
            // below, before any analysis object exists; the non-null assertions that follow these
            // checks then cannot fail.
            require(documentViewportProximity != null) {
                "The documentViewportProximity parameter can't be null"
            }
            require(scorekeeper != null) {
                "The scorekeeper parameter can't be null"
            }
            return IntelligentSequentialAnalysis(
                documentViewportProximity!!,
                scorekeeper!!
            )
        }

    }

}
