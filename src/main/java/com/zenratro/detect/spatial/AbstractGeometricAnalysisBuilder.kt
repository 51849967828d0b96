/*
 * Holds the reference object, result and viewport rectangles for a GeometricAnalysisBuilder. The
 * fluent setters return this so calls can be chained. Subclasses read these properties in build,
 * and each one stays null until it is set.
 */
package com.zenratro.detect.spatial

import com.zenratro.math.geometry.Rectangle

abstract class AbstractGeometricAnalysisBuilder : GeometricAnalysisBuilder {

    var referenceObject: Rectangle? = null
    var result: Rectangle? = null
    var viewport: Rectangle? = null

    override fun referenceObject(value: Rectangle): GeometricAnalysisBuilder {
        referenceObject = value
        return this
    }

    override fun result(value: Rectangle): GeometricAnalysisBuilder {
        result = value
        return this
    }

    override fun viewport(value: Rectangle): GeometricAnalysisBuilder {
        viewport = value
        return this
    }
}
