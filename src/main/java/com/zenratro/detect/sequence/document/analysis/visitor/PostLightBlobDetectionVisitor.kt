/*
 * After detection, copies into the context whether a light blob was found. The pre-detection step
 * reads this flag to decide whether to rebuild the request for the following frames.
 */
package com.zenratro.detect.sequence.document.analysis.visitor

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor

class PostLightBlobDetectionVisitor : SequentialAnalysisContextVisitor<DocumentSequentialAnalysisContext> {

  override fun visit(context: DocumentSequentialAnalysisContext) {
    val request = requireNotNull(context.request)
    val result = requireNotNull(context.result)
    
    // When blob detection is off in the request, the previous flag is left as it was.
    if (request.imageAnalysis.detectLightBlobs) {
      context.lightBlobDetected = result.spatialDetectionResult.lightBlobDetected
    }
  }
}
