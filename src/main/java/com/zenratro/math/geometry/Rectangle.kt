/*
 * Models an axis-aligned rectangle as a top-left position plus a width/height pair, both held as
 * Vector2, with larger y treated as the bottom side by the corner order. Factories build
 * rectangles from Android Point and Rect values or center one size inside another, and toRect
 * converts back. Corner access through get and boundaries feeds the envelops, overlays and
 * intersects tests, while contains, within and merge work directly on position and position +
 * dimensions.
 */
package com.zenratro.math.geometry

import android.graphics.Point
import android.graphics.Rect
import androidx.annotation.Keep
import kotlin.math.max
import kotlin.math.min

/**
 * position and dimensions hold the Vector2 objects passed in, and Vector2 is mutable, so changing
 * those objects through another reference also changes this rectangle.
 */
@Keep
class Rectangle(val position: Vector2, val dimensions: Vector2) {
    constructor(x: Float, y: Float, width: Float, height: Float) : this(Vector2(x, y), Vector2(width, height))
    constructor(x: Double, y: Double, width: Double, height: Double) : this(Vector2(x, y), Vector2(width, height))
    constructor(x: Int, y: Int, width: Int, height: Int) : this(Vector2(x, y), Vector2(width, height))
    constructor(x: Long, y: Long, width: Long, height: Long) : this(Vector2(x, y), Vector2(width, height))
    /**
     * One value fills x, y, width and height, so Rectangle(5) sits at (5, 5) with size 5 x 5.
     */
    constructor(value: Int) : this(Vector2(value, value), Vector2(value, value))
    constructor(positionValue: Int, sizeValue: Int) : this(Vector2(positionValue, positionValue), Vector2(sizeValue, sizeValue))

    companion object {
        // The getter builds a new rectangle on each access, so a caller that mutates the result
        // affects no other caller.
        val EMPTY: Rectangle get() = Rectangle(0, 0, 0, 0)

        @JvmStatic
        fun from(point: Point) = Rectangle(0, 0, point.x, point.y)

        /**
         * Rectangle of the point's size, centered in an area of the given size starting at the origin.
         */
        @JvmStatic
        fun from(point: Point, parent: Vector2): Rectangle {
            val size = Vector2.from(point)
            // Half the leftover space on each axis becomes the offset: a 100 x 50 point in a 300 x
            // 200 area gives (200, 150) / 2 = (100, 75).
            val dx = (parent - size) / 2.0

            return Rectangle(dx.x, dx.y, size.x, size.y)
        }

        /**
         * Rectangle of the point's size, centered in the parent rectangle.
         */
        @JvmStatic
        fun from(point: Point, parent: Rectangle): Rectangle {
            val size = Vector2.from(point)
            val dx = (parent.dimensions - size) / 2.0

            // The centered offset is shifted by the parent's origin: a parent at (10, 20) of size
            // 300 x 200 and a 100 x 50 point give (110, 95).
            return (parent.position + dx).let {
                Rectangle(it.x, it.y, size.x, size.y)
            }
        }

        @JvmStatic
        fun from(rect: Rect) = Rectangle(rect.left, rect.top, rect.width(), rect.height())

        // The vector is used as the size of a rectangle at the origin.
        @JvmStatic
        fun from(point: Vector2) = Rectangle(Vector2.ZERO, point)

        /**
         * Scale factor that fits the rectangle onto the other one along the axis chosen by their aspect ratios.
         */
        @JvmStatic
        fun fit(rectangle: Rectangle, onto: Rectangle): Double = if (onto.aspectRatio() >= 1) {
            if (rectangle.aspectRatio() > 1) {
                onto.dimensions.x / rectangle.dimensions.x
            } else {
                onto.dimensions.y / rectangle.dimensions.y
            }
        } else {
            if (rectangle.aspectRatio() < 1) {
                onto.dimensions.y / rectangle.dimensions.y
            } else {
                onto.dimensions.x / rectangle.dimensions.x
            }
        }
    }

    fun absoluteCenter(): Vector2 {
        return position + center()
    }

    fun area(): Double {
        return dimensions.area()
    }

    fun areaDelta(other: Rectangle): Double {
        // Returns a ratio, not a difference: an area of 200 against 50 gives 4.0.
        return area() / other.area()
    }

    fun aspectRatio(): Double {
        // Follows Double division, so a zero height gives Infinity or NaN, which then steers the
        // branch taken in fit.
        return width() / height()
    }

    fun boundaries(): Array<Vector2> {
        return arrayOf(this[0], this[1], this[2], this[3])
    }

    fun center(): Vector2 {
        // Relative to position, so absoluteCenter adds position to get page coordinates.
        return dimensions / 2
    }

    operator fun contains(p: Vector2): Boolean {
        val maxSize = position + dimensions

        // Both bounds are inclusive, so points on an edge or corner count as inside.
        return (p.x >= position.x) and (p.x <= maxSize.x) and (p.y >= position.y) and (p.y <= maxSize.y)
    }

    fun envelops(other: Rectangle): Boolean {
        // True when other lies inside this one with inclusive edges, so two equal rectangles
        // envelop each other.
        val (tl0, tr0, br0, bl0) = boundaries()
        val (tl1, tr1, br1, bl1) = other.boundaries()

        return (tl0.x <= tl1.x) and (tl0.y <= tl1.y) and
                (tr0.x >= tr1.x) and (tr0.y <= tr1.y) and
                (br0.x >= br1.x) and (br0.y >= br1.y) and
                (bl0.x <= bl1.x) and (bl0.y >= bl1.y)
    }

    override fun equals(other: Any?): Boolean = if (other is Rectangle) {
        (position == other.position) and (dimensions == other.dimensions)
    } else {
        false
    }

    /**
     * Corners in order: top left, top right, bottom right, bottom left.
     */
    operator fun get(index: Int) = when (index) {
        // Returns the position object itself, not a copy, so mutating corner 0 moves the
        // rectangle; the other corners are new vectors.
        0 -> position
        1 -> Vector2((position + dimensions).x, position.y)
        2 -> position + dimensions
        3 -> Vector2(position.x, (position + dimensions).y)
        else -> throw IndexOutOfBoundsException("Index $index is out of bounds.")
    }

    override fun hashCode(): Int {
        var hash = position.hashCode()
        // Combines the same two fields that equals compares, so equal rectangles hash alike.
        hash = 31 * hash + dimensions.hashCode()

        return hash
    }

    fun height(): Double {
        return dimensions.y
    }

    fun intersects(other: Rectangle): Boolean {
        val (tl0, tr0, _, bl0) = boundaries()
        val (tl1, tr1, _, bl1) = other.boundaries()

        // Strict comparisons mean rectangles that only share an edge do not intersect: (0, 0, 10,
        // 10) and (10, 0, 5, 5) fail because tr0.x = 10 <= tl1.x = 10.
        return !((tl0.x >= tr1.x) or (tr0.x <= tl1.x) or (tl0.y >= bl1.y) or (bl0.y <= tl1.y))
    }

    val isEmpty: Boolean
        get() = (position.dot(position) == 0.0) and (dimensions.dot(dimensions) == 0.0)

    val isNotEmpty: Boolean
        get() = !isEmpty

    /**
     * Builds the bounding box of both: (0, 0, 10, 10) merged with (5, 5, 10, 10) gives position
     * (0, 0) and size 15 x 15.
     */
    fun merge(other: Rectangle): Rectangle {
        val maxSize0 = position + dimensions
        val maxSize1 = other.position + other.dimensions
        val minPosition = Vector2(min(position.x, other.position.x), min(position.y, other.position.y))
        val size = Vector2(
            max(maxSize0.x, maxSize1.x) - minPosition.x,
            max(maxSize0.y, maxSize1.y) - minPosition.y
        )

        return Rectangle(minPosition, size)
    }

    /**
     * The mirror of envelops: true when this rectangle lies inside other, with edges inclusive.
     */
    fun overlays(other: Rectangle): Boolean {
        val (tl0, tr0, br0, bl0) = boundaries()
        val (tl1, tr1, br1, bl1) = other.boundaries()

        return (tl0.x >= tl1.x) and (tl0.y >= tl1.y) and
                (tr0.x <= tr1.x) and (tr0.y >= tr1.y) and
                (br0.x <= br1.x) and (br0.y <= br1.y) and
                (bl0.x >= bl1.x) and (bl0.y <= bl1.y)
    }

    /**
     * Only three corners are transformed; width comes from the top corners' x and height from the
     * left corners' y, so the result stays axis-aligned and the bottom-right corner is never used.
     */
    operator fun times(matrix: Matrix): Rectangle {
        val boundaries = boundaries()
        val bl = matrix * boundaries[3]
        val tl = matrix * boundaries[0]
        val tr = matrix * boundaries[1]
        val size = Vector2(tr.x - tl.x, bl.y - tl.y)

        return Rectangle(tl, size)
    }

    fun toRect(): Rect {
        (position.x.toInt()).let { left ->
            (position.y.toInt()).let { top ->
                (position.x + dimensions.x).let { x ->
                    (x.toInt()).let { right ->
                        (position.y + dimensions.y).let { y ->
                            (y.toInt()).let { bottom ->
                                return Rect(left, top, right, bottom)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun toString(): String {
        // Always names Rectangle as the class.
        return "${Rectangle::class.qualifiedName}[position=$position, dimensions=$dimensions]"
    }

    fun width(): Double {
        return dimensions.x
    }

    /**
     * Checks just the top-left and bottom-right corners against other, with inclusive edges.
     */
    fun within(other: Rectangle): Boolean {
        val maxSize = position + dimensions

        return other.contains(position) and other.contains(maxSize)
    }
}
