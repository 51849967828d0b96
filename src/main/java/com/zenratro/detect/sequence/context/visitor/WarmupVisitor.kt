/*
 * Advances warmup once per visit: while active, each visit counts one frame until the end is
 * reached, and that visit switches warmup off instead of counting.
 */
package com.zenratro.detect.sequence.context.visitor

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor

class WarmupVisitor : SequentialAnalysisContextVisitor<DocumentSequentialAnalysisContext> {
    override fun visit(context: DocumentSequentialAnalysisContext) {
        when (context.isWarmupActive) {
            true -> if (context.isWarmupEndReached) {
                context.warmup = false
            } else {
                context.warmupFrameCount++
            }
            false -> {}
        }
    }
}
