/*
 * Holds a mutable two-component double vector used as both point and size throughout the geometry
 * code. Binary operators return new vectors, while each *Assign operator writes its result back
 * into this instance, through assign in all cases but the Matrix one. Adding or subtracting a
 * plain number rotates the vector by that many radians instead of translating it. Division by a
 * zero scalar and normalizing a zero vector both give a fresh zero vector rather than NaN.
 */
package com.zenratro.math.geometry

import android.graphics.Point
import android.graphics.PointF
import androidx.annotation.Keep
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The class is open and x and y are public vars, so any holder of a reference can change its
 * components.
 */
@Keep
open class Vector2(var x: Double = 0.0, var y: Double = 0.0) {
    /**
     * One value fills both components: Vector2(3) is (3, 3).
     */
    constructor(x: Float) : this(x, x)
    constructor(x: Int) : this(x, x)
    constructor(x: Long) : this(x, x)
    constructor(x: Double) : this(x, x)
    constructor(x: Float, y: Float) : this(x.toDouble(), y.toDouble())
    constructor(x: Int, y: Int) : this(x.toDouble(), y.toDouble())
    constructor(x: Long, y: Long) : this(x.toDouble(), y.toDouble())

    companion object {
        @JvmStatic
        val ZERO: Vector2 get() = Vector2(0.0, 0.0)

        @JvmStatic
        fun from(point: Point) = Vector2(point.x, point.y)

        @JvmStatic
        fun from(point: PointF) = Vector2(point.x, point.y)
    }

    /**
     * This is the squared length and is used by magnitude.
     */
    private val dot: Double
        get() = dot(this)

    /**
     * (2, 3) against (4, 1) gives |6 - 4| = 2.
     */
    fun absoluteAreaDelta(other: Vector2): Double {
        return abs(area() - other.area())
    }

    fun add(v: Vector2): Vector2 {
        return Vector2(x + v.x, y + v.y)
    }

    fun angle(): Double {
        // Gives radians in [-π, π]: (0, 1) gives π/2.
        return atan2(y, x)
    }

    /**
     * Signed, so one negative component gives a negative area.
     */
    fun area(): Double {
        return x * y
    }

    fun assign(v: Vector2) {
        x = v.x
        y = v.y
    }

    operator fun compareTo(v: Vector2): Int {
        // dot(proj − this) equals |this| × (v's length along this − |this|), so (1, 0) against (3,
        // 5) gives 1 × (3 − 1) = 2 > 0 and returns -1; a zero this gives 0.
        return when {
            (dot(v.project(this) - this)) > 0.0 -> -1
            (dot(v.project(this) - this)) < 0.0 -> 1
            else -> 0
        }
    }

    fun copy(): Vector2 {
        return Vector2(x, y)
    }

    fun dot(v: Vector2): Double {
        return (x * v.x) + (y * v.y)
    }

    /**
     * All scalar div overloads go through divide and get its zero guard.
     */
    operator fun div(lambda: Double) = divide(lambda)

    operator fun div(lambda: Float) = divide(lambda.toDouble())

    operator fun div(lambda: Int) = divide(lambda.toDouble())

    operator fun div(lambda: Long) = divide(lambda.toDouble())

    operator fun div(v: Vector2): Vector2 {
        // Has no zero guard, so a zero component gives Infinity or NaN under Double rules.
        return Vector2(x / v.x, y / v.y)
    }

    operator fun divAssign(lambda: Double) = assign(div(lambda))

    operator fun divAssign(lambda: Float) = divAssign(lambda.toDouble())

    operator fun divAssign(lambda: Int) = divAssign(lambda.toDouble())

    operator fun divAssign(lambda: Long) = divAssign(lambda.toDouble())

    operator fun divAssign(v: Vector2) = assign(div(v))

    /**
     * Division by zero yields the zero vector.
     */
    fun divide(lambda: Double): Vector2 {
        // With this guard, divAssign(0) sets this vector to (0, 0).
        if (lambda == 0.0) {
            return ZERO
        }

        return Vector2(x / lambda, y / lambda)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Vector2) {
            (x == other.x) and (y == other.y)
        } else {
            false
        }
    }

    fun flipAxis(): Vector2 {
        return Vector2(y, x)
    }

    operator fun get(index: Int): Double {
        return when (index) {
            0 -> x
            1 -> y
            else -> throw IndexOutOfBoundsException("Index $index is out of bounds.")
        }
    }

    override fun hashCode(): Int {
        // Adding 0.0 turns -0.0 into 0.0, so vectors that equals treats as equal also hash alike.
        var h = (x + 0.0).hashCode()
        h = 31 * h + (y + 0.0).hashCode()

        return h
    }

    fun magnitude(): Double {
        return sqrt(dot)
    }

    /**
     * Subtracting an angle rotates the vector by -phi radians.
     */
    operator fun minus(phi: Double) = rotate(-phi)

    operator fun minus(phi: Float) = rotate(-phi.toDouble())

    operator fun minus(v: Vector2) = subtract(v)

    /**
     * Rotates this vector in place by -phi.
     */
    operator fun minusAssign(phi: Double) = assign(rotate(-phi))

    operator fun minusAssign(phi: Float) = minusAssign(phi.toDouble())

    operator fun minusAssign(v: Vector2) = assign(minus(v))

    operator fun times(lambda: Double) = multiply(lambda)

    operator fun times(lambda: Float) = times(lambda.toDouble())

    operator fun times(lambda: Int) = times(lambda.toDouble())

    operator fun times(lambda: Long) = times(lambda.toDouble())

    /**
     * Multiplies component-wise: (2, 3) times (4, 5) is (8, 15).
     */
    operator fun times(lambda: Vector2) = Vector2(x * lambda.x, y * lambda.y)

    /**
     * Delegates to the matrix-times-vector operation.
     */
    operator fun times(matrix: Matrix) = matrix * this

    operator fun timesAssign(lambda: Double) = assign(times(lambda))

    operator fun timesAssign(lambda: Float) = timesAssign(lambda.toDouble())

    operator fun timesAssign(lambda: Int) = timesAssign(lambda.toDouble())

    operator fun timesAssign(lambda: Long) = timesAssign(lambda.toDouble())

    operator fun timesAssign(lambda: Vector2) {
        assign(Vector2(x * lambda.x, y * lambda.y))
    }

    operator fun timesAssign(matrix: Matrix) {
        // Copies the product's components into this instance.
        matrix.times(this).let {
            x = it.x
            y = it.y
        }
    }

    fun multiply(lambda: Double): Vector2 {
        return Vector2(x * lambda, y * lambda)
    }

    fun normalize(): Vector2 {
        val mag = magnitude()

        // Avoids 0/0 for the zero vector; otherwise (3, 4) becomes (0.6, 0.8).
        if (mag == 0.0) {
            return ZERO
        }

        return div(mag)
    }

    /**
     * Adding an angle rotates the vector by phi radians.
     */
    operator fun plus(phi: Double) = rotate(phi)

    operator fun plus(phi: Float) = rotate(phi.toDouble())

    operator fun plus(v: Vector2) = add(v)

    operator fun plusAssign(phi: Double) = assign(rotate(phi))

    operator fun plusAssign(phi: Float) = plusAssign(phi.toDouble())

    operator fun plusAssign(v: Vector2) = assign(plus(v))

    /**
     * Projects this onto the direction of v: (3, 5) onto (2, 0) normalizes v to (1, 0), dots to 3
     * and gives (3, 0).
     */
    fun project(v: Vector2): Vector2 {
        val normalized = v.normalize()
        val mag = normalized.magnitude()

        // A zero v normalizes to ZERO, and this check stops the later division by its zero length.
        if (mag == 0.0) {
            return ZERO
        }

        return normalized * (dot(normalized) / mag)
    }

    fun relativeAreaDelta(other: Vector2): Double {
        val otherArea = other.area()

        // A zero-area other yields 0.0 instead of an infinite ratio; otherwise (4, 3) against (2,
        // 3) gives 12 / 6 = 2.
        if (otherArea == 0.0) {
            return 0.0
        }

        return area() / otherArea
    }

    fun rotate(phi: Double): Vector2 {
        // Rotates through polar form, keeping the length; (1, 0) turned by π/2 gives about (6e-17,
        // 1), not exactly (0, 1).
        val angle = angle() + phi
        val mag = magnitude()

        return Vector2(cos(angle) * mag, sin(angle) * mag)
    }

    fun rotate(phi: Float) = rotate(phi.toDouble())

    fun subtract(v: Vector2): Vector2 {
        return Vector2(x - v.x, y - v.y)
    }

    fun toPoint(): Point {
        // Truncates toward zero: (1.9, -1.9) becomes (1, -1).
        return Point(x.toInt(), y.toInt())
    }

    override fun toString(): String {
        // Uses the runtime class, so subclasses print their own name.
        return "${this::class.qualifiedName}[x=$x, y=$y]"
    }
}
