package com.zenratro.detect.sequence.context

/**
 * One step of a sequential analysis, run on the context by [SequentialAnalysisContext.accept].
 */
interface SequentialAnalysisContextVisitor<in C : SequentialAnalysisContext> {
    fun visit(context: C)
}
