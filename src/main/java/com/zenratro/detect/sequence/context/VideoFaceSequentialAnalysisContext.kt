package com.zenratro.detect.sequence.context

/**
 * Context of the face detection in a video: the face is lost after a time without it.
 */
interface VideoFaceSequentialAnalysisContext : SequentialAnalysisContext {
    /**
     * Seconds without a face before it counts as lost.
     */
    val emptyFrameTime: Double
    var emptyFrameLimit: Int
}
