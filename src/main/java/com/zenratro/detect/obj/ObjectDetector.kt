package com.zenratro.detect.obj

import androidx.annotation.Keep
import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.SpatialObjectDetector

/**
 * Base object detector interface.
 *
 * Note that this interface doesn't depend on a specific type of result; it is given by [T].
 *
 * @param T the type of result this interface will return
 */
@Keep
interface ObjectDetector<T> {
    /**
     * Both wrap overloads return an anonymous adapter whose only state is the captured detector
     * and the intelligent flag.
     */
    companion object {
        /**
         * Convenience method to wrap sequential object detectors. By default, it doesn't set the
         * 'isIntelligent' flag to 'true'. To indicate that it is an 'intelligent' class you must
         * pass the flag manually with a value 'true'
         *
         * @param sequentialObjectDetector the object detector you want to wrap
         * @param intelligent if the detector is intelligent or not
         * @return the wrapped object detector
         */
        fun wrap(
            sequentialObjectDetector: SequenceObjectDetector,
            intelligent: Boolean = false
        ): ObjectDetector<SequentialDetectionResult> =
            object : ObjectDetector<SequentialDetectionResult> {
                // The flag is fixed when wrap is called and is never read from the wrapped
                // detector.
                override fun isIntelligent(): Boolean = intelligent

                // The wrapper keeps no initialization state, so whether a second initialize, or a
                // request before initialize, throws depends only on the wrapped detector. Wrapping
                // the result with SafeObjectDetector enforces that order.
                override fun initialize(): Boolean = sequentialObjectDetector.initialize()
                override fun request(request: Request): SequentialDetectionResult =
                    sequentialObjectDetector.request(request)

                // Finish is passed straight through, with the same result and exceptions as the
                // wrapped detector.
                override fun finish(): Boolean = sequentialObjectDetector.finish()
            }

        /**
         * Convenience method to wrap spatial object detectors. By default, it doesn't set the
         * 'intelligent' flag to 'true'. To indicate that it is an 'intelligent' class you must
         * pass the flag manually with a value of 'true'
         * 
         * @param spatialObjectDetector the spatial object detector you want to wrap
         * @param intelligent if the detector is intelligent or not
         * @return the wrapped object detector
         */
        fun wrap(
            spatialObjectDetector: SpatialObjectDetector,
            intelligent: Boolean = false
        ): ObjectDetector<SpatialDetectionResult> =
            object : ObjectDetector<SpatialDetectionResult> {
                // As in the sequential wrapper, the intelligent flag is captured at wrap time.
                override fun isIntelligent(): Boolean = intelligent

                // No state checks are added here either; every call goes straight to the spatial
                // detector.
                override fun initialize(): Boolean = spatialObjectDetector.initialize()
                override fun request(request: Request): SpatialDetectionResult =
                    spatialObjectDetector.request(request)

                override fun finish(): Boolean = spatialObjectDetector.finish()
            }
    }

    /**
     * Returns if the object detector is "intelligent" or not.
     *
     * @return 'true' if it is intelligent, otherwise 'false'
     */
    fun isIntelligent(): Boolean

    /**
     * The object detector must be able to initialize itself, so it can do cost heavy operations
     * like opening files or reserving memory before it is used
     * 
     * @return 'true' if it has initialized correctly, otherwise 'false'
     * @throws InitializeDetectorException if you try to initialize it more than once
     */
    fun initialize(): Boolean

    /**
     * Will request the object detector to analyze the [Request]
     * 
     * @param request the parameters used for the analysis operation
     * @param T the type of the result
     * @throws IllegalStateException if the object detector hasn't been initialized yet
     * @return the result object 'T'
     */
    fun request(request: Request): T

    /**
     * You can call finish to free up resources or safely close any files that the object detector
     * has open
     * 
     * @return 'true' if it has finished without any errors, otherwise 'false'
     * @throws FinishDetectorException if you try to finish more than once
     */
    fun finish(): Boolean
}
