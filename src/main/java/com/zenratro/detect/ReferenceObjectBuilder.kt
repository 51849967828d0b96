/*
 * Fluent builder for a rectangle of a set aspect ratio fitted inside a container, with a margin
 * that grows with container width. The rectangle can be resized about the container's centre and
 * shifted by a containee's position. Setters mutate the builder and return it for chaining; build
 * validates, computes in Double, then rounds to Int.
 */
package com.zenratro.detect

import com.zenratro.math.geometry.Rectangle
import com.zenratro.math.geometry.Vector2
import kotlin.math.roundToInt

class ReferenceObjectBuilder(private var containee: Rectangle? = null,
                             private var container: Rectangle? = null,
                             private var aspectRatio: Double = Double.NaN,
                             private var scale: Double = 1.0) {
    fun containee(value: Rectangle): ReferenceObjectBuilder {
        containee = value
        return this
    }

    fun container(value: Rectangle): ReferenceObjectBuilder {
        container = value
        return this
    }

    fun aspectRatio(value: Double): ReferenceObjectBuilder {
        aspectRatio = value
        return this
    }

    fun scale(value: Double): ReferenceObjectBuilder {
        scale = value
        return this
    }

    fun build(): Rectangle {
        // Locals let the nullable rectangles smart-cast; aspectRatio starts as NaN, so build
        // throws unless it is set.
        val containee = this.containee
        val container = this.container
        val aspectRatio = this.aspectRatio
        val scale = this.scale

        // Negated comparisons so that NaN is rejected as well
        if (aspectRatio == Double.NaN || !(aspectRatio > 0.0)) {
            throw IllegalArgumentException("Aspect ratio must be a positive number")
        }

        if (!(scale > 0.0)) {
            throw IllegalArgumentException("Scale must be a positive number")
        }

        if (container == null) {
            throw IllegalArgumentException("Container can't be null")
        }

        val containerDimensions = container.dimensions
        // Width relative to 1280, e.g. 1920 wide gives 1.5; margins scale with it.
        val defaultScale = containerDimensions.x / 1280.0
        val containerRatio = containerDimensions.x / containerDimensions.y

        val refPoint: Vector2
        val refDimension: Vector2

        // Wider than the container: fit to width with side margins and centre vertically, e.g.
        // 1280x720 with ratio 2.0 gives margin 106.67 and 1066.67x533.33 at (106.67, 93.33).
        if (this.aspectRatio > containerRatio) {
            val margin = containerRatio * 60.0 * defaultScale
            refPoint = Vector2(margin, (containerDimensions.y - (containerDimensions.x - margin * 2) / this.aspectRatio) / 2)
            refDimension = Vector2(containerDimensions.x - margin * 2, (containerDimensions.x - margin * 2) / aspectRatio)
        } else {
            // Otherwise fit to height with margin 30 * defaultScale top and bottom, e.g. 1280x720
            // with ratio 1.5 gives 990x660 at (145, 30).
            val margin = defaultScale * 30.0
            refPoint = Vector2((containerDimensions.x - (containerDimensions.y - margin * 2) * aspectRatio) / 2, margin)
            refDimension = Vector2((containerDimensions.y - margin * 2) * aspectRatio, containerDimensions.y - margin * 2)
        }

        val (scaledPoint, scaledDimensions) =
                if (scale != 1.0) {
                    // A non-unit scale drops the margin placement and centres the resized box,
                    // e.g. 0.5 turns 990x660 into 495x330 at (392.5, 195).
                    Pair(
                            containerDimensions / 2.0 - (refDimension * scale) / 2.0,
                            refDimension * scale
                    )
                } else {
                    Pair(refPoint, refDimension)
                }

        if (containee != null) {
            // Coordinates become offsets from the containee's position; roundToInt rounds halves
            // up, so 392.5 becomes 393.
            return Rectangle((scaledPoint - containee.position).x.roundToInt(),
                    (scaledPoint - containee.position).y.roundToInt(),
                    scaledDimensions.x.roundToInt(),
                    scaledDimensions.y.roundToInt())
        }

        return Rectangle(scaledPoint.x.roundToInt(), scaledPoint.y.roundToInt(),
                scaledDimensions.x.roundToInt(), scaledDimensions.y.roundToInt())
    }
}
