/*
 * Compares a result rectangle with a reference object by area and by center offset, each measured
 * in absolute terms and relative to the reference dimensions. The reference center serves as the
 * focus point. build needs referenceObject and result to be set first, and it never reads
 * viewport.
 */
package com.zenratro.detect.spatial

import com.zenratro.math.geometry.Rectangle
import com.zenratro.math.geometry.Vector2

internal class ReferenceObjectGeometricAnalysisBuilder :
    AbstractGeometricAnalysisBuilder() {

    override fun build(): GeometricAnalysis {
        // requireNotNull throws IllegalArgumentException if the setter was never called.
        val refObj: Rectangle =
            requireNotNull(referenceObject)

        val result: Rectangle =
            requireNotNull(this.result)

        val resultDimensions: Vector2 = result.dimensions

        val referenceObjectDimensions: Vector2 = refObj.dimensions

        val absoluteAreaDelta: Double =
            resultDimensions.absoluteAreaDelta(referenceObjectDimensions)

        val relativeAreaDelta: Double =
            resultDimensions.relativeAreaDelta(referenceObjectDimensions)

        // The vector points from the reference center to the result center, so it is zero when the
        // two centers coincide.
        val distanceToFocusPoint2D: Vector2 =
            result.absoluteCenter() - refObj.absoluteCenter()

        val absoluteDistanceToFocusPoint1D: Double =
            distanceToFocusPoint2D.magnitude()

        // A zero-size reference object falls back to a zero relative offset instead of being
        // divided by.
        val relativeDistanceToFocusPoint2D: Vector2 =
            if (referenceObjectDimensions != Vector2.ZERO) {
                distanceToFocusPoint2D / referenceObjectDimensions
            } else {
                Vector2.ZERO
            }

        // A zero relative offset maps straight to 0.0 without computing a magnitude.
        val relativeDistanceToFocusPoint1D: Double =
            if (relativeDistanceToFocusPoint2D != Vector2.ZERO) {
                relativeDistanceToFocusPoint2D.magnitude()
            } else {
                0.0
            }

        return GeometricAnalysis(
            absoluteAreaDelta,
            absoluteDistanceToFocusPoint1D,
            distanceToFocusPoint2D,
            relativeAreaDelta,
            relativeDistanceToFocusPoint1D,
            relativeDistanceToFocusPoint2D
        )
    }
}
