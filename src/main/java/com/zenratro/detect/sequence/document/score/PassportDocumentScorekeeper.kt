/*
 * Adjusts a Score by the context's viewport proximity, following the branch layout of the
 * intelligent scorekeeper but passing counts of 2. Each branch other than NOT_FOUND first runs
 * falseNegatives(score, 0).add(score, 2) as a separate statement, then starts a new chain on this
 * scorekeeper.
 */
package com.zenratro.detect.sequence.document.score

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.score.AbstractScorekeeper
import com.zenratro.detect.sequence.score.Score
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition.TemplateProximity

class PassportDocumentScorekeeper : AbstractScorekeeper<DocumentSequentialAnalysisContext>() {

    override fun tally(score: Score) {
        // The context must be non-null here, or requireNotNull throws.
        requireNotNull(context).viewportProximity.let {
            when (it) {
                // NOT_FOUND uses a single chain that ends with subtract(score, 2), and it is the
                // only branch that calls subtract.
                TemplateProximity.NOT_FOUND -> subtractCenteredAvoidingFalseNegatives(score)
                        .subtractFar(score)
                        .subtractClose(score)
                        .subtract(score, 2)
                // Unlike the intelligent variant, CENTERED does not call subtractNotCentered.
                TemplateProximity.CENTERED -> {
                    falseNegatives(score, 0).add(score, 2)
                    addCenteredWeighted(score)
                            .subtractFarWeighted(score)
                            .subtractCloseWeighted(score)
                }
                TemplateProximity.EXTREMELY_CLOSE -> {
                    falseNegatives(score, 0).add(score, 2)
                    addClose(score, 2)
                            .subtractFarWeighted(score)
                            .subtractCenteredAvoidingFalseNegatives(score)
                }
                TemplateProximity.EXTREMELY_FAR -> {
                    falseNegatives(score, 0).add(score, 2)
                    addFar(score, 2)
                            .subtractCloseWeighted(score)
                            .subtractCenteredAvoidingFalseNegatives(score)
                }
                else -> {
                    falseNegatives(score, 0).add(score, 2)
                    // ERROR and any other proximity subtract far and close with a count of 2 each.
                    subtractFar(score, 2)
                            .subtractClose(score, 2)
                            .subtractCenteredAvoidingFalseNegatives(score)
                }
            }
        }
    }
}
