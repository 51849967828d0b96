/*
 * Adjusts a Score by the context's viewport proximity, using one call chain per branch in which
 * each call is made on the result of the previous one. No branch calls falseNegatives, and only
 * the CENTERED branch calls addWeighted.
 */
package com.zenratro.detect.sequence.document.score

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.score.AbstractScorekeeper
import com.zenratro.detect.sequence.score.Score
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition.TemplateProximity

class NonIntelligentDocumentScorekeeper : AbstractScorekeeper<DocumentSequentialAnalysisContext>() {

    override fun tally(score: Score) {
        // Throws IllegalArgumentException if context has not been set.
        requireNotNull(context).viewportProximity.let {
            when (it) {
                TemplateProximity.NOT_FOUND -> subtractFarWeighted(score)
                        .subtractCloseWeighted(score)
                        .subtractCenteredAvoidingFalseNegatives(score)
                TemplateProximity.CENTERED -> addWeighted(score)
                        .addCenteredWeighted(score)
                        .subtractFarWeighted(score)
                        .subtractCloseWeighted(score)
                        .subtractNotCentered(score)
                // Here addNotCentered is called without the count of 2 that the intelligent
                // variant passes.
                TemplateProximity.EXTREMELY_CLOSE -> addNotCentered(score)
                        .addClose(score)
                        .subtractFarWeighted(score)
                        .subtractCenteredAvoidingFalseNegatives(score)
                // EXTREMELY_FAR makes no addNotCentered call, unlike EXTREMELY_CLOSE. ERROR and
                // any other value fall to the else branch, which only subtracts.
                TemplateProximity.EXTREMELY_FAR -> addFar(score)
                        .subtractCloseWeighted(score)
                        .subtractCenteredAvoidingFalseNegatives(score)
                else -> subtractClose(score)
                        .subtractFar(score)
                        .subtractCenteredAvoidingFalseNegatives(score)
            }
        }
    }
}
