package com.zenratro.detect.spatial.document

import com.zenratro.detect.Request
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.SpatialObjectDetector

/**
 * Composed spatial objectDetector for documents.
 *
 * @property detector The spatial objectDetector to delegate the requests to.
 */
class SpatialDocumentDetector private constructor(val detector: SpatialObjectDetector) : SpatialObjectDetector {

    /**
     * @inheritDocs
     */
    override fun finish(): Boolean {
        return detector.finish()
    }

    /**
     * @inheritDocs
     */
    override fun initialize(): Boolean {
        return detector.initialize()
    }

    /**
     * @inheritDocs
     */
    override fun request(request: Request): SpatialDetectionResult {
        // This is pure delegation. Unlike the composite detectors, exceptions from the wrapped
        // detector reach the caller unwrapped, not as DetectionRequestException.
        return detector.request(request)
    }

    /**
     * Class that defines the builder for SpatialDocumentDetector.
     *
     * @property spatialObjectDetector The spatial objectDetector.
     */
    class Builder(private var spatialObjectDetector: SpatialObjectDetector? = null) {
        /**
         * Allows to set the spatial objectDetector.
         *
         * @param detector The spatial objectDetector.
         */
        fun detector(detector: SpatialObjectDetector): Builder {
            // A later call replaces the earlier detector. Only the last one set is wrapped.
            this.spatialObjectDetector = detector
            return this
        }

        /**
         * Builds the internal spatial document objectDetector.
         *
         * @throws IllegalArgumentException If the spatial objectDetector isn't present.
         *
         * @return The new spatial document objectDetector instance.
         */
        fun build() = spatialObjectDetector?.let {
            // When no detector was set, the elvis branch throws IllegalArgumentException, so build
            // never returns a wrapper around null.
            SpatialDocumentDetector(it)
        } ?: throw IllegalArgumentException("Please provide a spatial object objectDetector.")
    }
}
