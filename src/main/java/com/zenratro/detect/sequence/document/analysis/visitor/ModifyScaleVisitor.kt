/*
 * Replaces the context's request with a rebuilt copy that carries the context's current scale and
 * keeps the other settings copied from the old request.
 */
package com.zenratro.detect.sequence.document.analysis.visitor

import com.zenratro.detect.Request
import com.zenratro.detect.sequence.context.IntelligentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor

class ModifyScaleVisitor : SequentialAnalysisContextVisitor<IntelligentSequentialAnalysisContext> {
  
  override fun visit(context: IntelligentSequentialAnalysisContext) {
    // The request must already be set; a null request throws IllegalArgumentException.
    val request = requireNotNull(context.request)

    context.request = Request.Builder()
        .copyFrom(request)
        .scale(context.scale)
        .build()
  }
}
