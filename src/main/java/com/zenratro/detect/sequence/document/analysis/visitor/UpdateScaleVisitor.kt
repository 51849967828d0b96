/*
 * After each XML-mode frame without a hit, lowers the context's scale by one step, wrapping back
 * to the maximum once the scale falls below the minimum.
 */
package com.zenratro.detect.sequence.document.analysis.visitor

import com.zenratro.detect.DetectionMode
import com.zenratro.detect.sequence.context.IntelligentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor

class UpdateScaleVisitor : SequentialAnalysisContextVisitor<IntelligentSequentialAnalysisContext> {

  fun shouldUpdateScale(context: IntelligentSequentialAnalysisContext): Boolean {
    return context.detectionMode == DetectionMode.XML && context.hasHit().not()
  }

  fun updateScale(context: IntelligentSequentialAnalysisContext) {
    context.scale -= context.scaleStep

    // With max 1.0, min 0.5 and step 0.25, the scale goes 1.0, 0.75, 0.5, then 0.25, which is
    // below 0.5 and becomes 1.0. The value 0.5 itself stays because it is not below the minimum.
    if (context.scale < context.scaleMin) {
      context.scale = context.scaleMax
    }
  }

  override fun visit(context: IntelligentSequentialAnalysisContext) {
    if (shouldUpdateScale(context)) {
      updateScale(context)
    }
  }
}
