package com.zenratro.detect.spatial.document

import com.zenratro.detect.DetectionMode
import com.zenratro.detect.DetectionRequestException
import com.zenratro.detect.Request
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.lang.AggregateException

/**
 * Spatial document objectDetector that wraps two different spatial detectors based on the request's detection mode.
 *
 * @property cascadeSpatialObjectDetector  The spatial objectDetector for [DetectionMode.XML] mode.
 * @property templateSpatialObjectDetector The spatial objectDetector for [DetectionMode.TEMPLATE] mode.
 */
class IntelligentSpatialDocumentDetector private constructor(
    val cascadeSpatialObjectDetector: SpatialObjectDetector,
    val templateSpatialObjectDetector: SpatialObjectDetector
) : SpatialObjectDetector {

    /**
     * @inheritDocs
     */
    override fun finish(): Boolean {
        // Create the exceptions list
        val exceptions = arrayListOf<Exception>()

        // Try to finish the detectors based on the declaration order
        val cascadeSpatialObjectDetectorFinished = try {
            // Each finish call is guarded on its own, so a throwing cascade detector does not stop
            // the template detector from being finished.
            cascadeSpatialObjectDetector.finish()
        } catch(exception: Exception) {
            exceptions.add(exception)
            false
        }
        // This runs even when the cascade detector threw or returned false. A plain false from
        // either detector is reported only through the return value.
        val templateSpatialObjectDetectorFinished = try {
            templateSpatialObjectDetector.finish()
        } catch(exception: Exception) {
            exceptions.add(exception)
            false
        }

        // Throw the exceptions
        if(exceptions.isNotEmpty()) {
            // Once any detector throws, the boolean results are discarded. For example, if cascade
            // throws and template returns true, the caller gets this exception, not false.
            throw AggregateException(exceptions)
        }

        // Return the result
        return cascadeSpatialObjectDetectorFinished && templateSpatialObjectDetectorFinished
    }

    /**
     * @inheritDocs
     */
    override fun initialize(): Boolean {
        // Create the exceptions list
        val exceptions = arrayListOf<Exception>()

        // Try to initialize the detector based on the declaration order
        val cascadeSpatialObjectDetectorInitialized = try {
            // Same pattern as finish: cascade first, then template. The template detector is
            // always attempted, whatever the cascade detector did.
            cascadeSpatialObjectDetector.initialize()
        } catch(exception: Exception) {
            exceptions.add(exception)
            false
        }
        val templateSpatialObjectDetectorInitialized = try {
            templateSpatialObjectDetector.initialize()
        } catch(exception: Exception) {
            exceptions.add(exception)
            false
        }

        // Throw the exceptions
        if(exceptions.isNotEmpty()) {
            // The exceptions keep call order, so the cascade failure, if any, comes first in the
            // aggregate.
            throw AggregateException(exceptions)
        }

        // Return the result
        return cascadeSpatialObjectDetectorInitialized && templateSpatialObjectDetectorInitialized
    }

    /**
     * @inheritDocs
     */
    override fun request(request: Request): SpatialDetectionResult {
        // Any exception from the chosen detector is wrapped in DetectionRequestException. A mode
        // with no detector returns the default-built result without calling either detector.
        return try {
            // Choose the objectDetector
            val detector = when(request.detectionMode) {
                DetectionMode.XML -> cascadeSpatialObjectDetector
                DetectionMode.TEMPLATE -> templateSpatialObjectDetector
                else -> return SpatialDetectionResult.Builder().build()
            }

            // Provide the request and return the result
            detector.request(request)
        } catch(exception: Exception) {
            // Wrap and throw the exception
            throw DetectionRequestException(exception)
        }
    }

    /**
     * Builder for [IntelligentSpatialDocumentDetector].
     *
     * @property cascadeSpatialObjectDetector The spatial objectDetector for [DetectionMode.XML] mode.
     * @property templateSpatialObjectDetector The spatial objectDetector for [DetectionMode.TEMPLATE] mode.
     */
    class Builder(
        var templateSpatialObjectDetector: SpatialObjectDetector? = null,
        var cascadeSpatialObjectDetector: SpatialObjectDetector? = null
    ) {

        /**
         * Allows to set the objectDetector for [DetectionMode.XML] mode.
         *
         * @param cascadeSpatialObjectDetector The objectDetector for [DetectionMode.XML] mode;
         */
        fun cascadeSpatialObjectDetector(cascadeSpatialObjectDetector: SpatialObjectDetector) = apply {
            this.cascadeSpatialObjectDetector = cascadeSpatialObjectDetector
        }

        /**
         * Allows to set the objectDetector for [DetectionMode.TEMPLATE] mode.
         *
         * @param templateSpatialObjectDetector The objectDetector for [DetectionMode.TEMPLATE] mode;
         */
        fun templateSpatialObjectDetector(templateSpatialObjectDetector: SpatialObjectDetector) = apply {
            // Calling a setter again replaces the earlier detector. Only the last one set is used
            // by build.
            this.templateSpatialObjectDetector = templateSpatialObjectDetector
        }

        /**
         * Allows to build the [IntelligentSpatialDocumentDetector] instance.
         *
         * @throws IllegalArgumentException If any of the spatial detectors are null.
         *
         * @return A new [IntelligentSpatialDocumentDetector] instance.
         */
        fun build(): IntelligentSpatialDocumentDetector {
            // Extract the objects
            val cascade = cascadeSpatialObjectDetector
            // The builder properties are public vars, so they are copied to locals before the null
            // checks. That lets Kotlin smart-cast them to non-null.
            val template = templateSpatialObjectDetector

            // Null check
            if(cascade == null) {
                // Cascade is checked first. When both detectors are missing, only the cascade
                // message is reported.
                throw IllegalArgumentException("The cascade objectDetector can't be null.")
            }
            if(template == null) {
                throw IllegalArgumentException("The template objectDetector can't be null.")
            }

            // Return the detector instance
            return IntelligentSpatialDocumentDetector(
                cascadeSpatialObjectDetector = cascade,
                templateSpatialObjectDetector = template
            )
        }
    }
}
