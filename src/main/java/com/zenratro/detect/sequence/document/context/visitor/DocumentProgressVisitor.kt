package com.zenratro.detect.sequence.document.context.visitor

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor

/**
 * Stores the capture progress of the frame in the context.
 */
interface DocumentProgressVisitor : SequentialAnalysisContextVisitor<DocumentSequentialAnalysisContext>
