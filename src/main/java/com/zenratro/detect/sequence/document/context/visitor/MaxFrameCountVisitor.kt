/*
 * Converts the context's capture and centered durations, in seconds, into frame counts at its fps
 * and stores both on the context.
 */
package com.zenratro.detect.sequence.document.context.visitor

import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.SequentialAnalysisContextVisitor

class MaxFrameCountVisitor : SequentialAnalysisContextVisitor<DocumentSequentialAnalysisContext> {

    override fun visit(context: DocumentSequentialAnalysisContext) {
        context.captureMaxFrameCount = calculateCaptureMaxFrameCount(context)
        context.centeredMaxFrameCount = calculateCenteredMaxFrameCount(context)
    }

    fun calculateCaptureMaxFrameCount(context: DocumentSequentialAnalysisContext): Double {
        return calculateRequiredFrames(context.captureTime, context.fps)
    }

    fun calculateCenteredMaxFrameCount(context: DocumentSequentialAnalysisContext): Double {
        return calculateRequiredFrames(context.centeredTime, context.fps)
    }

    fun calculateRequiredFrames(seconds: Double, fps: Double): Double {
        require(seconds >= 0.0) { "seconds cannot be negative" }
        require(fps >= 0.0) { "fps cannot be negative" }
        // For example 30 fps over 0.5 seconds gives 15.0 frames.
        val calculatedAmount = fps * seconds
        // A zero duration or zero fps is raised to 1.0 so the count never becomes zero; negative
        // inputs are rejected above with IllegalArgumentException.
        if (calculatedAmount == 0.0) {
            return 1.0
        }
        return calculatedAmount
    }
}
