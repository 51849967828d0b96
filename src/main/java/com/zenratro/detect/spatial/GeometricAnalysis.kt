package com.zenratro.detect.spatial

import androidx.annotation.Keep

import com.zenratro.math.geometry.Vector2

/**
 * Represents an analysis of geometric values.
 *
 * @param absoluteAreaDelta Absolute delta of the areas.
 * @param absoluteDistanceToFocusPoint1D Euclidean distance to an optional focus point.
 * @param absoluteDistanceToFocusPoint2D Vector to an optional focus point.
 * @param relativeAreaDelta Relative delta of the areas.
 * @param relativeDistanceToFocusPoint1D Relative Euclidean distance to an optional focus point.
 * @param relativeDistanceToFocusPoint2D Relative vector to an optional focus point.
 */
@Keep
class GeometricAnalysis(
    val absoluteAreaDelta: Double,
    val absoluteDistanceToFocusPoint1D: Double,
    val absoluteDistanceToFocusPoint2D: Vector2,
    val relativeAreaDelta: Double,
    val relativeDistanceToFocusPoint1D: Double,
    val relativeDistanceToFocusPoint2D: Vector2
) {
    /**
     * Non-finite scalars are rejected with IllegalArgumentException. Boxed Double equality treats
     * NaN as equal to itself, so NaN is caught by contains. The two Vector2 fields are not checked
     * here.
     */
    init {
        require(!excludedValues.contains(absoluteAreaDelta)) {
            "Invalid value for absoluteAreaDelta: \"$absoluteAreaDelta\""
        }

        require(!excludedValues.contains(absoluteDistanceToFocusPoint1D)) {
            "Invalid value for absoluteDistanceToFocusPoint1D: \"$absoluteDistanceToFocusPoint1D\""
        }

        require(!excludedValues.contains(relativeAreaDelta)) {
            "Invalid value for relativeAreaDelta: \"$relativeAreaDelta\""
        }

        require(!excludedValues.contains(relativeDistanceToFocusPoint1D)) {
            "Invalid value for relativeDistanceToFocusPoint1D: \"$relativeDistanceToFocusPoint1D\""
        }
    }

    /**
     * EMPTY uses only zeros, so it passes the checks in init.
     */
    companion object {
        /**
         * Values to be excluded from assertion.
         */
        private val excludedValues: List<Double> = listOf(
            Double.NaN,
            Double.NEGATIVE_INFINITY,
            Double.POSITIVE_INFINITY
        )

        /**
         * An empty [GeometricAnalysis].
         */
        @JvmStatic
        val EMPTY: GeometricAnalysis = GeometricAnalysis(
            absoluteAreaDelta = 0.0,
            absoluteDistanceToFocusPoint1D = 0.0,
            absoluteDistanceToFocusPoint2D = Vector2.ZERO,
            relativeAreaDelta = 0.0,
            relativeDistanceToFocusPoint1D = 0.0,
            relativeDistanceToFocusPoint2D = Vector2.ZERO
        )
    }
}
