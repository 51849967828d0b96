/*
 * Builds the document analysis for plain contexts: the shared visitor chain with a complex
 * progress visitor and the non-intelligent finalize visitor. Construction goes only through
 * Builder because the constructor is private.
 */
package com.zenratro.detect.sequence.document.analysis

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.document.context.visitor.ComplexDocumentProgressVisitor
import com.zenratro.detect.sequence.document.proximity.DocumentViewportProximity
import com.zenratro.detect.sequence.score.AbstractScorekeeper

class NonIntelligentSequentialAnalysis private constructor(
    documentViewportProximity: DocumentViewportProximity,
    scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext>
) : DocumentSequentialAnalysis<DocumentSequentialAnalysisContext>(
    documentViewportProximity,
    scorekeeper
) {

    override val documentProgressVisitor = ComplexDocumentProgressVisitor()
    override val finalizeAnalysisVisitor = NonIntelligentFinalizeAnalysisVisitor()

    /**
     * Holds the two collaborators as nullable vars until build; being a data class it also offers
     * copy and equality over them.
     */
    data class Builder(
        var documentViewportProximity: DocumentViewportProximity? = null,
        var scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext>? = null
    ) {

        fun documentViewportProximity(value: DocumentViewportProximity) =
            apply { documentViewportProximity = value }

        fun scorekeeper(value: AbstractScorekeeper<DocumentSequentialAnalysisContext>) =
            apply { scorekeeper = value }

        fun build(): NonIntelligentSequentialAnalysis {
            // Both checks throw IllegalArgumentException with the given message when a setter was
            // never called, e.g. Builder().scorekeeper(k).build() fails on
            // documentViewportProximity.
            require(documentViewportProximity != null) {
                "The documentViewportProximity parameter can't be null"
            }
            require(scorekeeper != null) {
                "The scorekeeper parameter can't be null"
            }
            return NonIntelligentSequentialAnalysis(
                documentViewportProximity!!,
                scorekeeper!!
            )
        }

    }

}
