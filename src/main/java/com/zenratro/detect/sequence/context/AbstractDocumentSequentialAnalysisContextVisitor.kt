package com.zenratro.detect.sequence.context

import com.zenratro.detect.DetectableObjectConfiguration

/**
 * Common base class for visitors working on a [DocumentSequentialAnalysisContext].
 */
abstract class AbstractDocumentSequentialAnalysisContextVisitor<in C : DocumentSequentialAnalysisContext> : SequentialAnalysisContextVisitor<C> {
    /**
     * Throws IllegalArgumentException if no document element has been selected in the context yet.
     */
    fun getConfiguration(context: C): DetectableObjectConfiguration =
        requireNotNull(context.documentDetectorElement).configuration
}
