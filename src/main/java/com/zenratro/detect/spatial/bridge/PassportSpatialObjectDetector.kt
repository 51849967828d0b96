/*
 * Declares a passport detector whose detection work is done in native code through three external
 * bridge functions that override AbstractSpatialObjectDetector. On the Kotlin side it is
 * configured only by the geometricAnalysisBuilder handed to that superclass. The constructor is
 * private, so instances come only from Builder.
 */
package com.zenratro.detect.spatial.bridge

import com.zenratro.detect.Request
import com.zenratro.detect.spatial.GeometricAnalysisBuilder
import com.zenratro.detect.spatial.ReferenceObjectGeometricAnalysisBuilder

/**
 * Spatial object detector for passports, backed by native code.
 */
class PassportSpatialObjectDetector private constructor(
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

    override external fun bridgeRequest(
        classTypes: Array<String>,
        memberNames: Array<String>,
        reference: Long,
        request: Request,
        result: IntermediateDetectionResult
    )

    companion object {
        init {
            // Loads each library named in libraries when the class is first initialized, so the
            // external functions can be bound before any call; a missing library makes
            // System.loadLibrary throw UnsatisfiedLinkError.
            for (nativeLibrary in libraries) {
                System.loadLibrary(nativeLibrary)
            }
        }
    } // companion object

    data class Builder(
        private var geometricAnalysisBuilder: GeometricAnalysisBuilder =
            ReferenceObjectGeometricAnalysisBuilder()
    ) {

        fun build(): PassportSpatialObjectDetector =
            PassportSpatialObjectDetector(geometricAnalysisBuilder = geometricAnalysisBuilder)

        fun geometricAnalysisBuilder(geometricAnalysisBuilder: GeometricAnalysisBuilder) =
            apply { this.geometricAnalysisBuilder = geometricAnalysisBuilder }
    }

} // class PassportSpatialObjectDetector
