package com.zenratro.detect.sequence.context.visitor

import com.zenratro.detect.Request
import com.zenratro.detect.sequence.context.SequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor

/**
 * A [IterationInitializerVisitor] is used to prepare the context for a new iteration: it sets the
 * current request and its analyze flag, and increments the iteration counter.
 */
class IterationInitializerVisitor : SequentialAnalysisContextVisitor<SequentialAnalysisContext> {
    var request: Request? = null

    /**
     * Returns this visitor for chaining, and must be called before visit, which throws while
     * request is null.
     */
    fun request(value: Request) = this.apply {
        request = value
    }

    override fun visit(context: SequentialAnalysisContext) {
        // The request is never cleared, so visiting again reuses the same request.
        val request = requireNotNull(this.request)
        context.request = request
        context.analyze = request.analyze
        context.iteration++
    }
}
