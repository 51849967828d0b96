/*
 * Adjusts a Score according to the viewport proximity held in the analysis context, with one
 * branch per proximity. Each branch other than NOT_FOUND first runs falseNegatives(score,
 * 0).addWeighted(score) as its own statement and discards its result. It then starts a fresh chain
 * on this scorekeeper. The close, far and fallback branches pass 2 to addNotCentered.
 */
package com.zenratro.detect.sequence.document.score

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.score.AbstractScorekeeper
import com.zenratro.detect.sequence.score.Score
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition.TemplateProximity

class IntelligentDocumentScorekeeper : AbstractScorekeeper<DocumentSequentialAnalysisContext>() {

    /**
     * The context must be set before tally is called, because requireNotNull throws
     * IllegalArgumentException when it is null.
     */
    override fun tally(score: Score) {
        requireNotNull(context).viewportProximity.let {
            when (it) {
                // Only this branch makes no falseNegatives call. Its four subtractions run in the
                // order written, each on the result of the previous call.
                TemplateProximity.NOT_FOUND -> subtractCenteredAvoidingFalseNegatives(score)
                        .subtractAvoidingFalseNegatives(score)
                        .subtractFar(score)
                        .subtractClose(score)
                TemplateProximity.CENTERED -> {
                    falseNegatives(score, 0).addWeighted(score)
                    addCenteredWeighted(score)
                            .subtractFarWeighted(score)
                            .subtractCloseWeighted(score)
                            .subtractNotCentered(score)
                }
                TemplateProximity.EXTREMELY_CLOSE -> {
                    falseNegatives(score, 0).addWeighted(score)
                    addClose(score)
                            .addNotCentered(score, 2)
                            .subtractFarWeighted(score)
                            .subtractCenteredAvoidingFalseNegatives(score)
                }
                TemplateProximity.EXTREMELY_FAR -> {
                    falseNegatives(score, 0).addWeighted(score)
                    addFar(score)
                            .addNotCentered(score, 2)
                            .subtractCloseWeighted(score)
                            .subtractCenteredAvoidingFalseNegatives(score)
                }
                else -> {
                    // ERROR and any other proximity land here. Far and close are subtracted
                    // unweighted, unlike the weighted forms used in the close and far branches.
                    falseNegatives(score, 0).addWeighted(score)
                    subtractFar(score)
                            .addNotCentered(score, 2)
                            .subtractClose(score)
                            .subtractCenteredAvoidingFalseNegatives(score)
                }
            }
        }
    }
}
