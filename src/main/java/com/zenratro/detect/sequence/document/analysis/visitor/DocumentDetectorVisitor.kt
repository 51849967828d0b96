/*
 * Runs detection for the current request with the detector chosen earlier, and stores both the
 * full result and its candidate in the context. In NONE mode the detector is not called, but a
 * non-null detector is still required.
 */
package com.zenratro.detect.sequence.document.analysis.visitor

import com.zenratro.detect.DetectionMode
import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor
import com.zenratro.detect.spatial.SpatialDetectionResult

class DocumentDetectorVisitor : SequentialAnalysisContextVisitor<DocumentSequentialAnalysisContext> {
  
  override fun visit(context: DocumentSequentialAnalysisContext) {
    val request = requireNotNull(context.request)
    val detector = requireNotNull(context.detector)
    val result = if (context.detectionMode == DetectionMode.NONE) {
      // Construct an "empty" detection result for the specific request.
      SpatialDetectionResult.createEmptyResult(request)
    } else {
      detector.request(request)
    }

    // The candidate always replaces the stored best result, even when it comes from an empty
    // result.
    context.bestDetectionResult = result.candidate
    context.detectionResult = result
  }
}
