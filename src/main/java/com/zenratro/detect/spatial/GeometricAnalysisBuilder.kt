package com.zenratro.detect.spatial

import com.zenratro.math.geometry.Rectangle

/**
 * Builds the [GeometricAnalysis] of a detected rectangle against the reference object and the
 * viewport of a request.
 */
interface GeometricAnalysisBuilder {
    fun referenceObject(value: Rectangle): GeometricAnalysisBuilder

    fun result(value: Rectangle): GeometricAnalysisBuilder

    fun viewport(value: Rectangle): GeometricAnalysisBuilder

    fun build(): GeometricAnalysis
}
