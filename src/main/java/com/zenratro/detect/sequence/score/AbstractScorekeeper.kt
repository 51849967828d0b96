package com.zenratro.detect.sequence.score

import com.zenratro.detect.sequence.context.SequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor

/**
 * A [Scorekeeper] run as a visitor: on each visit it keeps the context and tallies the context's
 * score from it.
 */
abstract class AbstractScorekeeper<C : SequentialAnalysisContext> : Scorekeeper(),
    SequentialAnalysisContextVisitor<C> {

    /**
     * The context of the visit in progress; null before the first visit.
     */
    var context: C? = null

    override fun visit(context: C) {
        this.context = context
        tally(context.score)
    }
}
