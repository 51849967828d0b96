/*
 * After a frame with no hit, steps the context's detection mode index to the next mode the
 * configuration offers, wrapping to 0 after the last. A frame with a hit leaves the index as it
 * is, so the same mode is tried again.
 */
package com.zenratro.detect.sequence.document.analysis.visitor

import com.zenratro.detect.DetectionMode
import com.zenratro.detect.sequence.context.AbstractDocumentSequentialAnalysisContextVisitor
import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext

class AdvanceDetectionModeVisitor(
    val rectangleDetectionCapable: Boolean = true
) : AbstractDocumentSequentialAnalysisContextVisitor<DocumentSequentialAnalysisContext>() {

  override fun visit(context: DocumentSequentialAnalysisContext) {
    // The list depends on whether rectangle detection is allowed, so its size, and with it the
    // wrap point, can differ between instances.
    val availableDetectionModes = getConfiguration(context).getAvailableDetectionModes(rectangleDetectionCapable)

    if (shouldAdvanceDetectionMode(context)) {
      advanceDetectionModeIndex(context, availableDetectionModes)
    }
  }

  fun shouldAdvanceDetectionMode(context: DocumentSequentialAnalysisContext): Boolean {
    return context.hasHit().not()
  }

  fun advanceDetectionModeIndex(context: DocumentSequentialAnalysisContext, availableDetectionModes: List<DetectionMode>) {
    context.detectionModeIndex++

    if (context.detectionModeIndex == availableDetectionModes.size) {
      context.detectionModeIndex = 0
    }
  }
}
