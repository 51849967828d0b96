package com.zenratro.graphics

import androidx.annotation.Keep

@Keep
object RectUtils {

    /**
     * Compare two [RectF] compatible objects. For example, if both rects
     * represent the same values, this will return true, or if both are null.
     *
     * @param r1  First element to compare.
     * @param r2  Second element to compare.
     *
     * @return `True` if both values are equal or null, or `False` otherwise.
     */
    @JvmStatic
    fun <T> safeEquals(r1: T, r2: T): Boolean {
        return r1 == r2
    }

}//RectUtils
