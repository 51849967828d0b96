/*
 * Compares a candidate rectangle with the viewport and reports their area difference and center
 * offset, each in absolute form and scaled by the viewport dimensions. Both result and viewport
 * must be set before build is called.
 */
package com.zenratro.detect.spatial

/**
 * Builder of [GeometricAnalysis] instances that are based on the difference to the bounds of the screen.
 */
class ViewportGeometricAnalysisBuilder : AbstractGeometricAnalysisBuilder() {

    override fun build() = run {
        // requireNotNull throws IllegalArgumentException here and on the next line if either value
        // is missing.
        val candidate = requireNotNull(result)
        val viewport = requireNotNull(viewport)

        val candidateDimensions = candidate.dimensions
        val viewportDimensions = viewport.dimensions

        val areaMarginAbsolute = viewportDimensions.absoluteAreaDelta(candidateDimensions)
        val areaMarginRelative = candidateDimensions.relativeAreaDelta(viewportDimensions)
        val centerMarginAbsolute = candidate.absoluteCenter() - viewport.absoluteCenter()
        val centerMarginRelative = centerMarginAbsolute / viewportDimensions

        GeometricAnalysis(
            areaMarginAbsolute, centerMarginAbsolute.magnitude(), centerMarginAbsolute,
            areaMarginRelative, centerMarginRelative.magnitude(), centerMarginRelative
        )
    }
}
