package com.zenratro.detect.spatial.document

import com.zenratro.detect.DetectionMode
import com.zenratro.detect.DetectionRequestException
import com.zenratro.detect.Request
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.lang.AggregateException

/**
 * Spatial document objectDetector that wraps 3 different spatial detectors based on the request's detection mode.
 *
 * @property cascadeSpatialObjectDetector  The spatial objectDetector for [DetectionMode.XML] mode.
 * @property rectangleDetector The spatial objectDetector for [DetectionMode.RECTANGLE] mode.
 * @property templateSpatialObjectDetector The spatial objectDetector for [DetectionMode.TEMPLATE] mode.
 */
class NonIntelligentSpatialDocumentDetector private constructor(
    val cascadeSpatialObjectDetector: SpatialObjectDetector,
    val rectangleDetector: SpatialObjectDetector,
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
            // Each finish call is guarded on its own, so one throwing detector does not stop the
            // later ones from being finished.
            cascadeSpatialObjectDetector.finish()
        } catch(exception: Exception) {
            exceptions.add(exception)
            false
        }
        val rectangleSpatialObjectDetectorFinished = try {
            // This runs whatever the cascade detector did. The order is cascade, rectangle,
            // template.
            rectangleDetector.finish()
        } catch(exception: Exception) {
            exceptions.add(exception)
            false
        }
        val templateSpatialObjectDetectorFinished = try {
            // This runs even if both earlier detectors threw or returned false.
            templateSpatialObjectDetector.finish()
        } catch(exception: Exception) {
            exceptions.add(exception)
            false
        }

        // Throw the exceptions
        if(exceptions.isNotEmpty()) {
            // Once any detector throws, all boolean results are discarded. The aggregate lists the
            // exceptions in call order. For example, if rectangle throws and the others return
            // true, the caller gets this exception with one entry.
            throw AggregateException(exceptions)
        }

        // Return the result
        return cascadeSpatialObjectDetectorFinished && rectangleSpatialObjectDetectorFinished && templateSpatialObjectDetectorFinished
    }

    /**
     * @inheritDocs
     */
    override fun initialize(): Boolean {
        // Create the exceptions list
        val exceptions = arrayListOf<Exception>()

        // Try to initialize the detector based on the declaration order
        val cascadeSpatialObjectDetectorInitialized = try {
            // Same pattern as finish. All three detectors are attempted, in the same order,
            // regardless of earlier failures.
            cascadeSpatialObjectDetector.initialize()
        } catch(exception: Exception) {
            exceptions.add(exception)
            false
        }
        val rectangleSpatialObjectDetectorInitialized = try {
            rectangleDetector.initialize()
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
            // A plain false from a detector does not throw. It only makes the combined result
            // false.
            throw AggregateException(exceptions)
        }

        // Return the result
        return cascadeSpatialObjectDetectorInitialized && rectangleSpatialObjectDetectorInitialized && templateSpatialObjectDetectorInitialized
    }

    /**
     * @inheritDocs
     */
    override fun request(request: Request): SpatialDetectionResult {
        // Failures from the selected detector are wrapped in DetectionRequestException. A mode
        // other than XML, TEMPLATE or RECTANGLE returns the default-built result and calls no
        // detector.
        return try {
            // Choose the objectDetector
            val detector = when(request.detectionMode) {
                DetectionMode.XML -> cascadeSpatialObjectDetector
                DetectionMode.TEMPLATE -> templateSpatialObjectDetector
                // This is the only mode this class handles that the intelligent detector does not.
                DetectionMode.RECTANGLE -> rectangleDetector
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
     * Builder for [NonIntelligentSpatialDocumentDetector].
     *
     * @property cascadeSpatialObjectDetector The spatial objectDetector for [DetectionMode.XML] mode.
     * @property rectangleSpatialObjectDetector The spatial objectDetector for [DetectionMode.RECTANGLE] mode.
     * @property templateSpatialObjectDetector The spatial objectDetector for [DetectionMode.TEMPLATE] mode.
     */
    class Builder(
        var rectangleSpatialObjectDetector: SpatialObjectDetector? = null,
        var templateSpatialObjectDetector: SpatialObjectDetector? = null,
        var cascadeSpatialObjectDetector: SpatialObjectDetector? = null
    ) {

        /**
         * Allows to set the objectDetector for [DetectionMode.RECTANGLE] mode.
         *
         * @param rectangleSpatialObjectDetector The spatial objectDetector for [DetectionMode.RECTANGLE] mode.
         */
        fun rectangleSpatialObjectDetector(rectangleSpatialObjectDetector: SpatialObjectDetector) = apply {
            // Calling a setter again replaces the earlier detector. Only the last one set is used
            // by build.
            this.rectangleSpatialObjectDetector = rectangleSpatialObjectDetector
        }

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
            this.templateSpatialObjectDetector = templateSpatialObjectDetector
        }

        /**
         * Allows to build the [NonIntelligentSpatialDocumentDetector] instance.
         *
         * @throws IllegalArgumentException If any of the spatial detectors are null.
         *
         * @return A new [NonIntelligentSpatialDocumentDetector] instance.
         */
        fun build(): NonIntelligentSpatialDocumentDetector {
            // Extract the objects
            val cascade = cascadeSpatialObjectDetector
            // The values are copied to locals because the public var properties cannot be
            // smart-cast to non-null after the checks.
            val rectangle = rectangleSpatialObjectDetector
            val template = templateSpatialObjectDetector

            // Null check
            if(cascade == null) {
                // The checks run cascade, rectangle, template. With several detectors missing,
                // only the first one in that order is reported.
                throw IllegalArgumentException("The cascade objectDetector can't be null.")
            }
            if(rectangle == null) {
                throw IllegalArgumentException("The rectangle objectDetector can't be null.")
            }
            // The constructor call below is positional, so it must follow the primary constructor
            // order (cascade, rectangle, template). The Builder's own parameter order is
            // different.
            if(template == null) {
                throw IllegalArgumentException("The template objectDetector can't be null.")
            }

            // Return the detector instance
            return NonIntelligentSpatialDocumentDetector(
                cascade,
                rectangle,
                template
            )
        }
    }
}
