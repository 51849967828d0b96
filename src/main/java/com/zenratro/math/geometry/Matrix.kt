/*
 * Stores a 3×3 affine transformation matrix for 2-D points as nine doubles in row-major order, so
 * entry (row, col) sits at index row * 3 + col. The companion factories each copy the shared
 * identity and then overwrite a few entries to build a flip, rotation, scale, shear or
 * translation. These results are combined with times(Matrix), and times(Vector2) then applies the
 * combined matrix to a point. inverse() is built from cofactor(), adjugate() and determinant().
 */
package com.zenratro.math.geometry

import androidx.annotation.Keep

@Keep
class Matrix(private val data: DoubleArray = DoubleArray(9)) {

    companion object {
        /**
         * The identity matrix. Shared: callers copy it before changing it.
         */
        @JvmField
        val IDENTITY: Matrix = Matrix(doubleArrayOf(1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 1.0))

        @JvmStatic
        fun flip(x: Boolean = false, y: Boolean = false): Matrix {
            // Copying matters because IDENTITY is a single shared instance, and set() on it would
            // change every later factory result.
            val matrix: Matrix = IDENTITY.copyOf()
            if (x) {
                matrix.set(0, 0, -matrix.get(0, 0))
            }
            if (y) {
                matrix.set(1, 1, -matrix.get(1, 1))
            }
            return matrix
        }

        @JvmStatic
        fun rotate(angle: Angle): Matrix {
            val matrix: Matrix = IDENTITY.copyOf()
            val phi = angle.phi
            // Multiplying by (x, y, 1) gives x' = cos·x + sin·y and y' = −sin·x + cos·y. For phi =
            // π/2, the point (1, 0) maps to (0, −1).
            matrix.set(0, 0, Math.cos(phi))
            matrix.set(0, 1, Math.sin(phi))
            matrix.set(1, 0, -Math.sin(phi))
            matrix.set(1, 1, Math.cos(phi))
            return matrix
        }

        @JvmStatic
        fun scale(s: Double = 1.0): Matrix {
            return scale(s, s)
        }

        @JvmStatic
        fun shear(x: Double = 0.0, y: Double = 0.0): Matrix {
            val matrix: Matrix = IDENTITY.copyOf()
            // The zero check only skips work, since tan(0) is 0. For x = π/4, entry (0, 1) becomes
            // 1, so x' = x + y.
            if (x != 0.0) {
                matrix.set(0, 1, Math.tan(x))
            }
            if (y != 0.0) {
                matrix.set(1, 0, Math.tan(y))
            }
            return matrix
        }

        @JvmStatic
        fun squeeze(x: Double = 1.0, y: Double = 1.0): Matrix {
            // Squeezing divides instead of multiplying: squeeze(2.0, 4.0) equals scale(0.5, 0.25).
            // A zero argument gives an infinite scale factor.
            return scale(1.0 / x, 1.0 / y)
        }

        @JvmStatic
        fun translate(v: Vector2): Matrix {
            return translate(v.x, v.y)
        }

        @JvmStatic
        fun scale(x: Double = 1.0, y: Double = 1.0): Matrix {
            val matrix: Matrix = IDENTITY.copyOf()
            matrix.set(0, 0, x)
            matrix.set(1, 1, y)

            return matrix
        }

        @JvmStatic
        fun translate(x: Double = 0.0, y: Double = 0.0): Matrix {
            val matrix: Matrix = IDENTITY.copyOf()
            // The offsets go in column 2, which times(Vector2) multiplies by the homogeneous 1, so
            // they are added to every point.
            matrix.set(0, 2, x)
            matrix.set(1, 2, y)

            return matrix
        }
    }

    init {
        // Any other length throws IllegalArgumentException, so every later index from 0 to 8
        // refers to a real element.
        require(data.size == 9) {
            "An affine transformation matrix requires three dimensions."
        }
    }

    private fun assertLimits(index: Int) {
        if (index < 0 || index >= data.size){
            throw IndexOutOfBoundsException("Index $index is out of bounds.")
        }
    }

    /**
     * Rows and columns are checked separately, so (0, 5) is rejected even though flat index 5
     * exists.
     */
    private fun assertLimits(row: Int, col: Int) {
        if (row < 0 || row >= 3){
            throw IndexOutOfBoundsException("Row $row is out of bounds.")
        }
        if (col < 0 || col >= 3){
            throw IndexOutOfBoundsException("Column $col is out of bounds.")
        }
    }

    fun adjugate(): Matrix {
        // Transposing the signed minors gives the adjugate, and inverse() divides it by the
        // determinant.
        return cofactor().transpose()
    }

    fun cofactor(): Matrix {
        val cofactor = Matrix()
        // Each entry is the 2×2 minor that remains after deleting that row and column, negated
        // where row + col is odd.
        cofactor.set(0, 0, get(1, 1) * get(2, 2) - get(1, 2) * get(2, 1))
        cofactor.set(0, 1, -(get(1, 0) * get(2, 2) - get(1, 2) * get(2, 0)))
        cofactor.set(0, 2, get(1, 0) * get(2, 1) - get(1, 1) * get(2, 0))
        cofactor.set(1, 0, -(get(0, 1) * get(2, 2) - get(0, 2) * get(2, 1)))
        cofactor.set(1, 1, get(0, 0) * get(2, 2) - get(0, 2) * get(2, 0))
        cofactor.set(1, 2, -(get(0, 0) * get(2, 1) - get(0, 1) * get(2, 0)))
        cofactor.set(2, 0, get(0, 1) * get(1, 2) - get(0, 2) * get(1, 1))
        cofactor.set(2, 1, -(get(0, 0) * get(1, 2) - get(0, 2) * get(1, 0)))
        cofactor.set(2, 2, get(0, 0) * get(1, 1) - get(0, 1) * get(1, 0))

        return cofactor
    }

    fun determinant(): Double {
        // Cofactor expansion along the first row.
        return get(0, 0) * (get(1, 1) * get(2, 2) - get(1, 2) * get(2, 1)) -
                get(0, 1) * (get(1, 0) * get(2, 2) - get(1, 2) * get(2, 0)) +
                get(0, 2) * (get(1, 0) * get(2, 1) - get(1, 1) * get(2, 0))
    }

    fun copyOf(): Matrix {
        return Matrix(data.copyOf(data.size))
    }

    fun get(index: Int): Double {
        assertLimits(index)
        return data[index]
    }

    fun get(row: Int, col: Int): Double {
        assertLimits(row, col)
        return data[toIndex(row, col)]
    }

    // A singular matrix yields an all-zero matrix.
    fun inverse(): Matrix {
        // The zero test is exact, so a nearly singular matrix is still inverted and can yield very
        // large entries. For scale(2.0, 4.0) the determinant is 8 and the result equals scale(0.5,
        // 0.25).
        return if (determinant() == 0.0) Matrix() else adjugate().times(1.0 / determinant())
    }

    operator fun minus(m: Matrix): Matrix {
        val difference = Matrix()
        for(i in difference.data.indices){
            difference.set(i, get(i) - m.get(i))
        }
        return difference
    }

    operator fun plus(m: Matrix): Matrix {
        val sum = Matrix()
        for(i in sum.data.indices){
            sum.set(i, get(i) + m.get(i))
        }
        return sum
    }

    fun set(index: Int, value: Double) {
        assertLimits(index)
        data[index] = value
    }

    fun set(index: Int, value: Float): Unit = set(index, value.toDouble())
    fun set(index: Int, value: Int): Unit = set(index, value.toDouble())
    fun set(index: Int, value: Long): Unit = set(index, value.toDouble())

    fun set(row: Int, col: Int, value: Double) {
        assertLimits(row, col)
        data[toIndex(row, col)] = value
    }
    fun set(row: Int, col: Int, value: Float): Unit = set(row, col, value.toDouble())
    fun set(row: Int, col: Int, value: Int): Unit = set(row, col, value.toDouble())
    fun set(row: Int, col: Int, value: Long): Unit = set(row, col, value.toDouble())

    /**
     * This is a standard row-by-column product, so in A * B applied to a vector, B acts first.
     * translate(1.0, 0.0) * scale(2.0) sends (1, 1) to (2, 2) and then to (3, 2).
     */
    operator fun times(m: Matrix): Matrix {
        val product = Matrix()

        for(row in 0 until 3){
            for(col in 0 until 3){
                var sum = 0.0
                for(i in 0 until 3){
                    sum += get(row, i) * m.get(i, col)
                }
                product.set(row, col, sum)
            }
        }

        return product
    }
    operator fun times(s: Double): Matrix {
        val scaled = Matrix()
        for(i in scaled.data.indices){
            scaled.set(i, get(i) * s)
        }

        return scaled
    }
    operator fun times(s: Float): Matrix = times(s.toDouble())
    operator fun times(s: Int): Matrix = times(s.toDouble())
    operator fun times(s: Long): Matrix = times(s.toDouble())

    operator fun times(v: Vector2): Vector2 {
        // The vector is extended to homogeneous coordinates (x, y, 1).
        val homogeneous = doubleArrayOf(v.x, v.y, 1.0)
        val result = DoubleArray(3)
        // The third row's sum is computed but only the first two components are returned, with no
        // division by it.
        for(row in 0 until 3){
            var sum = 0.0
            for(col in 0 until 3){
                sum += get(row, col)*homogeneous[col]
            }
            result[row] = sum
        }

        return Vector2(result[0], result[1])
    }

    private fun toIndex(row: Int, col: Int): Int = row * 3 + col

    override fun equals(other: Any?): Boolean {
        // Entries are compared with primitive ==, so −0.0 and 0.0 count as equal.
        if(null == other) return false
        if(other !is Matrix) return false
        for(i in data.indices){
            if (get(i) != other.get(i)){
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        // Adding 0.0 turns −0.0 into 0.0, which gives matrices that equals() treats as equal the
        // same hash.
        return DoubleArray(data.size) { data[it] + 0.0 }.contentHashCode()
    }

    fun transpose(): Matrix {
        // Starting from the identity is harmless, because the loop overwrites all nine entries.
        val t = IDENTITY.copyOf()
        for(row in 0 until 3){
            for(col in 0 until 3){
                t.set(col, row, get(row, col))
            }
        }

        return t
    }

    override fun toString(): String {
        // The values are read in storage order, so each printed line is one matrix row.
        val v0 = get(0)
        val v1 = get(1)
        val v2 = get(2)
        val v3 = get(3)
        val v4 = get(4)
        val v5 = get(5)
        val v6 = get(6)
        val v7 = get(7)
        val v8 = get(8)

        return ("${Matrix::class.qualifiedName}" +
                "[\n\t" +
                    "$v0, $v1, $v2\n\t" +
                    "$v3, $v4, $v5\n\t" +
                    "$v6, $v7, $v8\n" +
                "]")
    }
}
