package com.zenratro.detect.spatial

import androidx.annotation.Keep
import com.zenratro.detect.Request
import com.zenratro.detect.spatial.bridge.IntermediateDetectionResult
import com.zenratro.math.geometry.Rectangle

/**
 * Result generated after evaluation of the analysis.
 *
 * @constructor Creates an instance of this class.
 * @property cameraFlashes Camera flashes detected.
 * @property candidate Final candidate.
 * @property candidates Candidates detected.
 * @property geometricAnalysis Geometric analysis of the final candidate.
 * @property lightBlobs Light blobs detected.
 * @property outOfFocusValue Out of focus value.
 * @property overExposureValue Over exposure value.
 * @property request Algorithm request.
 * @property underExposureValue Under exposure value.
 */
@Keep
class SpatialDetectionResult private constructor(
    val cameraFlashes: List<Rectangle> = emptyList(),
    val candidate: Rectangle,
    val candidates: List<Rectangle>,
    val geometricAnalysis: GeometricAnalysis,
    val lightBlobs: List<Rectangle> = emptyList(),
    val outOfFocusValue: Double = Double.POSITIVE_INFINITY,
    val overExposureValue: Double = Double.POSITIVE_INFINITY,
    val request: Request,
    val underExposureValue: Double = Double.POSITIVE_INFINITY
) {

    /**
     * Builder of [SpatialDetectionResult] instances.
     *
     * @param cameraFlashes Camera flashes detected.
     * @param candidate Final candidate.
     * @param candidates Candidates detected.
     * @param geometricAnalysis Geometric analysis of the final candidate.
     * @param request Algorithm request.
     * @param lightBlobs Light blobs detected.
     * @param outOfFocusValue Out of focus value.
     * @param overExposureValue Over exposure value.
     * @param underExposureValue Under exposure value.
     */
    @Keep
    data class Builder(
        private var cameraFlashes: List<Rectangle> = emptyList(),
        private var candidate: Rectangle? = null,
        private var candidates: List<Rectangle> = emptyList(),
        private var geometricAnalysis: GeometricAnalysis? = null,
        private var lightBlobs: List<Rectangle> = emptyList(),
        private var overExposureValue: Double = Double.POSITIVE_INFINITY,
        private var outOfFocusValue: Double = Double.POSITIVE_INFINITY,
        private var request: Request? = null,
        private var underExposureValue: Double = Double.POSITIVE_INFINITY
    ) {

        /**
         * Builds instances of [SpatialDetectionResult] with the data provided.
         *
         * @return Instance of [SpatialDetectionResult] with the data provided.
         */
        fun build(): SpatialDetectionResult {
            // Candidate, geometric analysis and request are the only required values; a missing
            // one throws IllegalArgumentException. Unset lists stay empty and unset measurements
            // stay at positive infinity.
            val builtCandidate = candidate ?: throw IllegalArgumentException("The candidate argument is null.")
            val builtGeometricAnalysis =
                geometricAnalysis ?: throw IllegalArgumentException("The geometric analysis argument is null.")
            val builtRequest = request ?: throw IllegalArgumentException("Can't return result without request.")

            // Arguments are positional and must follow the constructor order, where
            // outOfFocusValue comes before overExposureValue, unlike the builder's own field
            // order.
            return SpatialDetectionResult(
                cameraFlashes,
                builtCandidate,
                candidates,
                builtGeometricAnalysis,
                lightBlobs,
                outOfFocusValue,
                overExposureValue,
                builtRequest,
                underExposureValue
            )
        }

        /**
         * Set camera flashes detected.
         *
         * @param value Camera flashes detected.
         * @return This builder.
         */
        fun cameraFlashes(value: List<Rectangle>): Builder {
            this.cameraFlashes = value
            return this
        }

        /**
         * Set final candidate.
         *
         * @param value Final candidate.
         * @return This builder.
         */
        fun candidate(value: Rectangle): Builder {
            this.candidate = value
            return this
        }

        /**
         * Set Candidates detected.
         *
         * @param value Candidates detected.
         * @return This builder.
         */
        fun candidates(value: List<Rectangle>): Builder {
            this.candidates = value
            return this
        }

        /**
         * Set geometric analysis of the final candidate.
         *
         * @param value Geometric analysis of the final candidate.
         * @return This builder.
         */
        fun geometricAnalysis(value: GeometricAnalysis): Builder {
            this.geometricAnalysis = value
            return this
        }

        /**
         * Set Intermediate detection result of the analysis of frame.
         *
         * @param intermediateDetectionResult Intermediate detection result of the analysis of frame.
         * @return This builder.
         */
        fun intermediateDetectionResult(intermediateDetectionResult: IntermediateDetectionResult): Builder {
            // Overwrites all five values copied here, so calling an individual setter afterwards
            // wins. Candidate, candidates, geometric analysis and request are left untouched.
            cameraFlashes(intermediateDetectionResult.getCameraFlashes())
            lightBlobs(intermediateDetectionResult.getLightBlobs())
            overExposureValue(intermediateDetectionResult.overExposureValue)
            outOfFocusValue(intermediateDetectionResult.outOfFocusValue)
            underExposureValue(intermediateDetectionResult.underExposureValue)

            return this
        }

        /**
         * Set light blobs detected.
         *
         * @param value Light blobs detected.
         * @return This builder.
         */
        fun lightBlobs(value: List<Rectangle>): Builder {
            this.lightBlobs = value
            return this
        }

        /**
         * Set out of focus value.
         *
         * @param value Out of focus value.
         * @return This builder.
         */
        fun outOfFocusValue(value: Double): Builder {
            this.outOfFocusValue = value
            return this
        }

        /**
         * Set over exposure value.
         *
         * @param value Over exposure value.
         * @return This builder.
         */
        fun overExposureValue(value: Double): Builder {
            this.overExposureValue = value
            return this
        }

        /**
         * Set algorithm request.
         *
         * @param value Algorithm request.
         * @return This builder.
         */
        fun request(value: Request): Builder {
            this.request = value
            return this
        }

        /**
         * Set under exposure value.
         *
         * @param value Under exposure value.
         * @return This builder.
         */
        fun underExposureValue(value: Double): Builder {
            this.underExposureValue = value
            return this
        }
    }

    /**
     * Determine if detection result detected an under exposed condition.
     */
    val underExposed = request.imageAnalysis.run {
        // Computed once at construction from the request's settings. An unset value (positive
        // infinity) never counts as under-exposed, and the check is false whenever detection is
        // disabled.
        underExposureDetectionEnabled && underExposureValue < 0.75
    }

    /**
     * Determine if detection result detected an over exposed condition.
     */
    val overExposed = request.imageAnalysis.run {
        // The threshold is inclusive: a value of exactly 0.6 counts as over-exposed when detection
        // is enabled.
        overExposureDetectionEnabled && overExposureValue >= 0.6 && overExposureValue != Double.POSITIVE_INFINITY
    }

    /**
     * Determine if detection result detected an out of focused condition.
     */
    val outOfFocus = request.imageAnalysis.run {
        // The comparison is strict and the threshold comes from the request. An unset value
        // (positive infinity) is never below it, so it never reports out of focus.
        outOfFocusDetectionEnabled && outOfFocusValue < outOfFocusThreshold
    }

    /**
     * Determine if detection result detected some camera flashes.
     */
    val cameraFlashDetected = cameraFlashes.isNotEmpty()

    /**
     * Determine if detection result detected some light blobs.
     */
    val lightBlobDetected = lightBlobs.isNotEmpty()

    /**
     * The empty result supplies just the three values build() requires. With empty lists, no
     * camera flash or light blob is reported, and infinite measurements never flag under-exposure
     * or loss of focus.
     */
    companion object {

        /**
         * Factory of empty result of the algorithm.
         *
         * @param request Algorithm request.
         */
        @JvmStatic
        fun createEmptyResult(request: Request) =
            Builder()
                .geometricAnalysis(GeometricAnalysis.EMPTY)
                .request(request)
                .candidate(Rectangle.EMPTY)
                .build()
    }
}
