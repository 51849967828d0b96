package com.zenratro.detect.sequence.document.score

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.score.AbstractScorekeeper
import com.zenratro.detect.sequence.score.Score
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition.TemplateProximity

/**
 * Adjusts a Score by the context's viewport proximity with one short chain per branch and no
 * falseNegatives step. There is no NOT_FOUND case, so that value falls to the else branch along
 * with ERROR.
 */
class RectangleDocumentScorekeeper : AbstractScorekeeper<DocumentSequentialAnalysisContext>() {

    override fun tally(score: Score) {
        requireNotNull(context).viewportProximity.let {
            when (it) {
                TemplateProximity.CENTERED -> addWeighted(score).subtractClose(score).subtractFar(score)
                // EXTREMELY_CLOSE subtracts neither close nor far, while EXTREMELY_FAR subtracts
                // close only.
                TemplateProximity.EXTREMELY_CLOSE -> addClose(score).subtract(score)
                TemplateProximity.EXTREMELY_FAR -> addFar(score).subtract(score).subtractClose(score)
                else -> subtract(score).subtractClose(score).subtractFar(score)
            }
        }
    }
}
