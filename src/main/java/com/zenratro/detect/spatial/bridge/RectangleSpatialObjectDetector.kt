/*
 * Gives rectangle detection the same shape as the passport detector, with a private constructor, a
 * Builder and three external bridge functions, plus a companion init that loads the native
 * libraries before they are called.
 */
package com.zenratro.detect.spatial.bridge

import com.zenratro.detect.Request
import com.zenratro.detect.spatial.GeometricAnalysisBuilder
import com.zenratro.detect.spatial.ReferenceObjectGeometricAnalysisBuilder

/**
 * Spatial object detector that uses the rectangle detector.
 */
class RectangleSpatialObjectDetector private constructor(
    geometricAnalysisBuilder: GeometricAnalysisBuilder
) : AbstractSpatialObjectDetector(
    geometricAnalysisBuilder = geometricAnalysisBuilder
) {

    override external fun bridgeFinish(
        reference: Long,
        classTypes: Array<String>,
        memberNames: Array<String>
    ): Long

    override external fun bridgeInitialize(
        classTypes: Array<String>,
        memberNames: Array<String>
    ): Long

    /**
     * Returns nothing, and the IntermediateDetectionResult it receives offers setters that take
     * flat int arrays of X, Y, WIDTH, HEIGHT groups and put methods for the exposure and focus
     * values.
     */
    override external fun bridgeRequest(
        classTypes: Array<String>,
        memberNames: Array<String>,
        reference: Long,
        request: Request,
        result: IntermediateDetectionResult
    )

    companion object {
        init {
            for (nativeLibrary in libraries) {
                System.loadLibrary(nativeLibrary)
            }
        }
    } // companion object

    /**
     * Builder of [RectangleSpatialObjectDetector].
     *
     * @property geometricAnalysisBuilder The [GeometricAnalysisBuilder] to use.
     */
    data class Builder(
        private var geometricAnalysisBuilder: GeometricAnalysisBuilder =
            ReferenceObjectGeometricAnalysisBuilder()
    ) {

        /**
         * Builder is a data class, so two builders with the same geometricAnalysisBuilder compare
         * equal, and each build call creates a new detector.
         */
        fun build(): RectangleSpatialObjectDetector =
            RectangleSpatialObjectDetector(geometricAnalysisBuilder = geometricAnalysisBuilder)

        fun geometricAnalysisBuilder(geometricAnalysisBuilder: GeometricAnalysisBuilder) =
            apply { this.geometricAnalysisBuilder = geometricAnalysisBuilder }
    }

} // class RectangleSpatialObjectDetector
