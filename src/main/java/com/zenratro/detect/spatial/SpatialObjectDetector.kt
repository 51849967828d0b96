package com.zenratro.detect.spatial

import com.zenratro.detect.Request

/**
 * Detects an object in a single frame.
 */
interface SpatialObjectDetector {
    /**
     * @return 'true' if it has initialized correctly
     */
    fun initialize(): Boolean

    fun request(request: Request): SpatialDetectionResult

    /**
     * @return 'true' if it has finished without errors
     */
    fun finish(): Boolean
}
