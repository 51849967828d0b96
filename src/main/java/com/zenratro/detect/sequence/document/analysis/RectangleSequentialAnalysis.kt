package com.zenratro.detect.sequence.document.analysis

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.document.proximity.DocumentViewportProximity
import com.zenratro.detect.sequence.score.AbstractScorekeeper

/**
 * This class contains the logic of the sequential analysis for the squared frame.
 *
 * **finalizeAnalysisVisitor**: It implements the finalize analysis visitor for a squared frame and
 * it is used at the end of each analysis.
 */
class RectangleSequentialAnalysis private constructor(
    documentViewportProximity: DocumentViewportProximity,
    scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext>)
    : DocumentSequentialAnalysis<DocumentSequentialAnalysisContext>(documentViewportProximity, scorekeeper) {

    /**
     * Only the finalize visitor is overridden, so the progress visitor is the one the base class
     * provides.
     */
    override val finalizeAnalysisVisitor = RectangleFinalizeAnalysisVisitor()

    /**
     * Both fields are public vars, so they can be set directly or through the chained setters;
     * nothing is checked until build.
     */
    data class Builder(var documentViewportProximity: DocumentViewportProximity? = null,
        var scorekeeper: AbstractScorekeeper<DocumentSequentialAnalysisContext>? = null) {

        /**
         * Builds a RectangleSequentialAnalysis object.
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
                RectangleSequentialAnalysis(documentViewportProximity!!, scorekeeper!!)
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
