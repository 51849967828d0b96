/*
 * Holds an integer width and height, with helpers for ratio, area, axis swap and conversion to and
 * from Vector2.
 */
package com.zenratro.graphics

import androidx.annotation.Keep
import com.zenratro.math.geometry.Vector2

@Keep
class Dimension(val width: Int,
                val height: Int) {

    /**
     * Math.rint rounds halves to even, so 2.5 becomes 2 and 3.5 becomes 4.
     */
    constructor(p: Vector2) : this(Math.rint(p.x).toInt(), Math.rint(p.y).toInt())

    /**
     * Height over width, so 1920x1080 gives 0.5625; a zero width yields Infinity or NaN.
     */
    fun aspectRatio() = this.height.toDouble() / this.width.toDouble()

    fun flipAxis() = Dimension(height, width)

    /**
     * Int multiplication, so very large sizes overflow.
     */
    fun surface() = this.width * this.height

    fun toPoint() = Vector2(this.width.toDouble(), this.height.toDouble())

    override fun toString() = "${Dimension::class.qualifiedName}[width=$width, height=$height]"
}
