package com.zenratro.detect.sequence.document.analysis

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.document.context.visitor.FinalizeAnalysisVisitor
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition

/**
 * This class is used with the sequential analysis.
 *
 * It implements the finalize analysis visitor for a squared frame.
 *
 * Once the visitor is called it will update the context to reflect the result of the analysis.
 */
class RectangleFinalizeAnalysisVisitor: FinalizeAnalysisVisitor<DocumentSequentialAnalysisContext>() {

    override fun visit(context: DocumentSequentialAnalysisContext) {
        val score = context.score
        // Throws IllegalArgumentException when there is no best detection, before any context
        // field is changed.
        requireNotNull(context.bestDetectionResult)

        // We have a good detection
        context.analysisType = VDConstantDefinition.AnalysisType.RECTANGLE_BOX_OBVERSE

        // Object is not lost
        context.objectLost = false

        // Analysis type and objectLost are set on every call; completion waits for enough hits.
        // With requiredHits 5 and total 5, detection finishes and total restarts at 0.
        if (score.total >= score.requiredHits) {
            // Object is detected
            // Reset score
            score.total = 0

            // Finish analyzing
            context.objectDetected = true

            // Set progress to its maximum
            context.progress = context.progressMax
        }
    }
}
