package com.zenratro.detect.spatial.face

import com.zenratro.detect.Request
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.SpatialObjectDetector

/**
 * The Spatial Object Detector wrapper
 * Delegates every call to the wrapped detector
 */
class SpatialFaceDetector private constructor(
    val detector: SpatialObjectDetector
) : SpatialObjectDetector {

    override fun finish(): Boolean {
        return detector.finish()
    }

    override fun initialize(): Boolean {
        return detector.initialize()
    }

    override fun request(request: Request): SpatialDetectionResult {
        return detector.request(request)
    }

    class Builder @JvmOverloads constructor(
        private var spatialObjectDetector: SpatialObjectDetector? = null
    ) {

        /**
         * Set the detector to delegate the requests
         *
         * @param detector the [SpatialObjectDetector] to delegate the requests
         */
        fun detector(detector: SpatialObjectDetector) = apply {
            // Calling this again replaces the earlier detector; the last one set wins.
            this.spatialObjectDetector = detector
        }

        /**
         * The constructor is private, so this is the only way to get an instance. Throws
         * IllegalArgumentException if no detector was given.
         */
        fun build(): SpatialFaceDetector {
            return SpatialFaceDetector(
                spatialObjectDetector ?: throw IllegalArgumentException("Please provide a spatial object objectDetector.")
            )
        }

    }

}
