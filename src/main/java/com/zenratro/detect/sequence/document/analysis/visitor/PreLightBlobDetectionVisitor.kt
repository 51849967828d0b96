/*
 * Before each document frame is analysed, replaces the context's request with a copy whose light
 * blob flag is on only on every interval-th frame or while a blob is still detected.
 */
package com.zenratro.detect.sequence.document.analysis.visitor

import com.zenratro.detect.Request
import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor

class PreLightBlobDetectionVisitor : SequentialAnalysisContextVisitor<DocumentSequentialAnalysisContext> {

  private fun isLightBlobDetectionEnabled(request: Request) = request.imageAnalysis.detectLightBlobs

  override fun visit(context: DocumentSequentialAnalysisContext) {
    // Throws IllegalArgumentException if the context has no request yet.
    val request = requireNotNull(context.request)

    // When the request has detection off, the context keeps its original request unchanged.
    if (isLightBlobDetectionEnabled(request)) {
      val interval = context.lightBlobDetectionInterval
      val frameCount = context.lightBlobDetectionFrameCount
      
      // Enable light blob detection on every interval-th frame, or while a light blob is still detected.
      if ((frameCount % interval) == 0 || context.lightBlobDetected) {
        // With interval 5, frames 0, 5 and 10 get detection on, and frame 7 gets it only if
        // lightBlobDetected is true.
        context.request = Request.Builder()
            .copyFrom(request)
            .detectLightBlobs(true)
            .build()
      } else {
        // The copy keeps every other setting of the request.
        context.request = Request.Builder()
            .copyFrom(request)
            .detectLightBlobs(false)
            .build()
      }
    }
  }
}
