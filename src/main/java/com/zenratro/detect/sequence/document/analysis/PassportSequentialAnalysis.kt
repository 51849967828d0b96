package com.zenratro.detect.sequence.document.analysis

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.document.context.visitor.ComplexDocumentProgressVisitor
import com.zenratro.detect.sequence.document.proximity.DocumentViewportProximity
import com.zenratro.detect.sequence.score.AbstractScorekeeper

/**
 * This class contains the logic of the sequential analysis for the passport documents.
 *
 * **documentProgressVisitor**: It implements the complex document progress visitor so
 * on every detection, the visitor must check if the detection is inside or outside the viewport
 * and will update the necessary context parameters.
 *
 * **finalizeAnalysisVisitor**: It implements the finalize analysis visitor for the passport and
 * it is used at the end of each analysis.
 */
class PassportSequentialAnalysis private constructor(
    documentViewportProximity: DocumentViewportProximity,
    scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext>)
    : DocumentSequentialAnalysis<DocumentSequentialAnalysisContext>(documentViewportProximity, scorekeeper) {

    /**
     * Unlike RectangleSequentialAnalysis, this class replaces the progress visitor, so every
     * detection is checked against the viewport.
     */
    override val documentProgressVisitor = ComplexDocumentProgressVisitor()
    override val finalizeAnalysisVisitor = PassportFinalizeAnalysisVisitor()

    /**
     * Both fields are public vars, so they can be set directly or through the chained setters;
     * nothing is checked until build.
     */
    data class Builder(var documentViewportProximity: DocumentViewportProximity? = null,
        var scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext>? = null) {

        /**
         * Build a PassportSequentialAnalysis object.
         *
         * @throws IllegalArgumentException when documentViewportProximity is null
         * @throws IllegalArgumentException when scorekeeper is null
         */
        fun build() =
            if (documentViewportProximity == null) {
                // Proximity is checked first, so when both fields are missing, this message is the
                // one reported.
                throw IllegalArgumentException("The documentViewportProximity parameter can't be null")
            } else if (scorekeeper == null) {
                throw IllegalArgumentException("The scorekeeper parameter can't be null")
            } else {
                // The null checks above cannot smart-cast mutable properties, so the !! is needed
                // even though neither value can be null here.
                PassportSequentialAnalysis(documentViewportProximity!!, scorekeeper!!)
            }

        /**
         * Set the document viewport proximity to use.
         *
         * @param value The document viewport proximity to use.
         *
         * @return This builder.
         */
        fun documentViewportProximity(value: DocumentViewportProximity) = apply {
            this.documentViewportProximity = value
        }

        /**
         * Set the scorekeeper to use.
         *
         * @param value The scorekeeper to use.
         *
         * @return This builder.
         */
        fun scorekeeper(value: AbstractScorekeeper<DocumentSequentialAnalysisContext>) = apply {
            this.scorekeeper = value
        }
    }
}
