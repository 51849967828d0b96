package com.zenratro.math.geometry

import androidx.annotation.Keep
import com.zenratro.math.geometry.Matrix.Companion.IDENTITY

/**
 * Vector space representation
 *
 * @property frame - Frame rectangle
 * @property viewfinder - Rectangle which represents camera viewfinder rectangle
 * @property viewport - Overlay viewport rectangle
 * @property referenceObject - Reference object rectangle
 */
@Keep
class VectorSpace private constructor(
    val frame: Rectangle,
    val viewfinder: Rectangle,
    val viewport: Rectangle? = null,
    val referenceObject: Rectangle? = null
) {
    /**
     * Enumeration of rectangle types
     *
     * Usage example:
     *  ```kotlin
     *  val vectorSpace = VectorSpace.Builder()....build()
     *
     *  // Create a point
     *  val point = Vector2(400.0, 300.0)
     *
     *  // Translate from reference object space to camera viewfinder space
     *  val translated = vectorSpace.translate(Type.REFERENCE_OBJECT, Type.VIEWFINDER, point)
     *  ```
     */
    @Keep
    enum class Type {
        /**
         * Entry order must match the order levels are added to the spaces list, because translate
         * uses ordinal as the list index: FRAME 0, VIEWFINDER 1, VIEWPORT 2, REFERENCE_OBJECT 3.
         */
        FRAME,
        /**
         * Camera viewfinder view
         */
        VIEWFINDER,
        /**
         * User defined view with overlay viewport
         */
        VIEWPORT,
        /**
         * Reference object rectangle
         */
        REFERENCE_OBJECT
    }

    /**
     * A single level of the [VectorSpace]
     *
     * @property rectangle - Rectangle of this space
     * @property scale - Scale applied to this space
     * @property matrix - Translation to the rectangle position followed by the scale
     * @property inverse - Inverse of [matrix]
     */
    class Space(val rectangle: Rectangle, val scale: Double) {
        /**
         * The matrix is built from the rectangle position and scale, then applies the translation
         * before the scale.
         */
        val matrix: Matrix = IDENTITY
            .times(Matrix.translate(rectangle.position))
            .times(Matrix.scale(scale))

        val inverse: Matrix = this.matrix.inverse()
    }

    /**
     * [Space] list for all [VectorSpace] levels
     */
    private val spaces: List<Space>

    init {
        // The scale maps the viewfinder into the frame. The frame level itself always keeps scale
        // 1.0.
        val scale = Rectangle.fit(viewfinder, frame)
        // This offset centres the scaled viewfinder in the frame. For example, a 1000x800 frame
        // and a 400x400 viewfinder at scale 2 give 800x800, so the offset is (100, 0).
        val offset = ((frame.dimensions - (viewfinder.dimensions * scale)) / 2)

        // The list always holds exactly four levels, so every Type ordinal is a valid index
        // whether or not the optional rectangles were given.
        spaces = buildList {
            add(Space(Rectangle(Vector2.ZERO, frame.dimensions), 1.0))
            add(Space(Rectangle(offset, viewfinder.dimensions), scale))
            if (viewport != null) {
                add(Space(viewport, 1.0))
            } else {
                // A missing viewport becomes an origin-anchored level the size of the viewfinder,
                // at scale 1.0.
                add(Space(Rectangle(Vector2.ZERO, last().rectangle.dimensions), 1.0))
            }
            if (referenceObject != null) {
                add(Space(referenceObject, 1.0))
            } else {
                // A missing reference object becomes an origin-anchored level the size of the
                // previous level, at scale 1.0.
                add(Space(Rectangle(Vector2.ZERO, last().rectangle.dimensions), 1.0))
            }
        }.toList()
    }

    /**
     * Returns first space index
     *
     * @return First index
     *
     * @see [spaces]
     */
    fun firstIndex(): Int = 0

    /**
     * Returns last space index
     *
     * @return Last index
     *
     * @see [spaces]
     */
    fun lastIndex(): Int = (size() - 1)

    /**
     * Returns spaces list size
     *
     * @return Spaces list size
     */
    fun size(): Int = spaces.size

    /**
     * Get a space matrix with a given [index]
     *
     * @param index - Index of required space matrix
     *
     * @return Matrix representing the requested space
     *
     * @throws IllegalArgumentException If an [index] is not in valid range
     */
    fun get(index: Int): Matrix {
        val firstIndex = firstIndex()
        val lastIndex = lastIndex()
        require(firstIndex <= index && index <= lastIndex) {
            "Index must be larger than or equal to $firstIndex and less than or equal to $lastIndex"
        }
        // The result is the chain from the frame level up to index.
        return this[index, firstIndex]
    }

    /**
     * Get a space matrix with given [from] and [to] parameters
     *
     * @param from - From
     * @param to - To
     *
     * @return Matrix representing the requested space
     *
     * @throws IllegalArgumentException If [from] or [to] is not in valid range
     */
    operator fun get(from: Int, to: Int): Matrix {
        val firstIndex = firstIndex()
        val lastIndex = lastIndex()
        var matrix = IDENTITY

        require(firstIndex <= from && from <= lastIndex) {
            "The from argument must be larger than or equal to $firstIndex and less than or equal to $lastIndex"
        }
        require(firstIndex <= to && to <= lastIndex) {
            "The to argument  must be larger than or equal to $firstIndex and less than or equal to $lastIndex"
        }
        // When both indices are equal, the result is only that level's own matrix, not the chain
        // from the frame.
        if(from == to) return matrix.times(spaces[from].matrix)
        if(to > from) return matrix
        // Levels are multiplied in ascending index order from to through from. For example,
        // this[3, 0] multiplies spaces 0, 1, 2 and 3 in that order.
        for (i in to..from) {
            matrix = matrix.times(spaces[i].matrix)
        }
        return matrix
    }

    /**
     * Returns a matrix representing frame space
     *
     * @return Matrix representing the requested space
     */
    fun frameSpace(): Matrix = get(0)

    /**
     * Returns a matrix representing viewfinder space
     *
     * @return Matrix representing the requested space
     */
    fun viewfinderSpace(): Matrix = this[1, 0]

    /**
     * Returns a matrix representing viewport space
     *
     * @return Matrix representing the requested space
     */
    fun viewportSpace(): Matrix = this[2, 0]

    /**
     * Returns a matrix representing reference object space
     *
     * @return Matrix representing the requested space
     */
    fun referenceObjectSpace(): Matrix = this[3, 0]

    /**
     * Translates a [point] from [from] space to [to] space
     *
     * @param from - From space
     * @param to - To space
     * @param point - Point to translate
     *
     * @return Translated point
     */
    fun translate(from: Type, to: Type, point: Vector2): Vector2 = point * this[from.ordinal, to.ordinal]

    /**
     * Translates a [rectangle] from [from] space to [to] space
     *
     * @param from From enumeration
     * @param to To enumeration
     * @param rectangle Rectangle to translate
     *
     * @return Translated rectangle
     */
    fun translate(from: Type, to: Type, rectangle: Rectangle): Rectangle = rectangle * this[from.ordinal, to.ordinal]


    /**
     * Builder class for [VectorSpace]
     *
     * @property frame - Frame rectangle
     * @property viewfinder - Viewfinder rectangle
     * @property viewport - Viewport rectangle
     * @property referenceObject - Reference object rectangle
     */
    @Keep
    data class Builder(
        private var frame: Rectangle? = null,
        private var viewfinder: Rectangle? = null,
        private var viewport: Rectangle? = null,
        private var referenceObject: Rectangle? = null
    ) {
        /**
         * Sets frame [value]
         *
         * @param value - Frame rectangle
         *
         * @return This builder instance
         */
        fun frame(value: Rectangle) = apply { frame = value }

        /**
         * Sets viewfinder [value]
         *
         * @param value - Viewfinder rectangle
         *
         * @return This builder instance
         */
        fun viewfinder(value: Rectangle) = apply { viewfinder = value }

        /**
         * Sets viewport [value]
         *
         * @param value - Viewport rectangle
         *
         * @return This builder instance
         */
        fun viewport(value: Rectangle) = apply { viewport = value }

        /**
         * Sets reference object [value]
         *
         * @param value - Reference object rectangle
         *
         * @return This builder instance
         */
        fun referenceObject(value: Rectangle) = apply { referenceObject = value }

        /**
         * Builds an instance of [VectorSpace]
         *
         * @return [VectorSpace] instance created from the provided data
         *
         * @throws IllegalArgumentException If required data are not available (frame, viewfinder)
         */
        fun build(): VectorSpace {
            // requireNotNull cannot smart-cast these mutable properties, so the not-null
            // assertions below are still needed after the checks.
            requireNotNull(frame) {
                "Frame is required"
            }
            requireNotNull(viewfinder) {
                "viewfinder is required"
            }
            return VectorSpace(frame!!, viewfinder!!, viewport, referenceObject)
        }
    }
}
