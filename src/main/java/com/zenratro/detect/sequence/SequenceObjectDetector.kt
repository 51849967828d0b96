package com.zenratro.detect.sequence

import com.zenratro.detect.Request

/**
 * Detects an object over a sequence of frames, each request adding one frame to the analysis.
 */
interface SequenceObjectDetector {
    /**
     * @return 'true' if it has initialized correctly
     */
    fun initialize(): Boolean

    fun request(request: Request): SequentialDetectionResult

    /**
     * @return 'true' if it has finished without errors
     */
    fun finish(): Boolean
}
