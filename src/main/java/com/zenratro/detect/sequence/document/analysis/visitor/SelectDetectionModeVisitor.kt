/*
 * Resolves the current detection mode from the index that the advance step moves. It also records
 * the last available mode, so document advancing can tell when every mode has been tried.
 */
package com.zenratro.detect.sequence.document.analysis.visitor

import com.zenratro.detect.sequence.context.AbstractDocumentSequentialAnalysisContextVisitor
import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext

class SelectDetectionModeVisitor(
    val rectangleDetectionCapable: Boolean = true
) : AbstractDocumentSequentialAnalysisContextVisitor<DocumentSequentialAnalysisContext>() {

  override fun visit(context: DocumentSequentialAnalysisContext) {
    val availableDetectionModes = getConfiguration(context).getAvailableDetectionModes(rectangleDetectionCapable)

    context.lastDetectionMode = availableDetectionModes.last()
    // The index must lie within the list, which depends on the configuration and on
    // rectangleDetectionCapable.
    context.detectionMode = availableDetectionModes[context.detectionModeIndex]
  }
}
