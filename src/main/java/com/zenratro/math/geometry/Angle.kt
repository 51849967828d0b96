/*
 * Keeps an angle in radians; byEuler converts degrees first, while byRadians stores the value
 * unchanged.
 */
package com.zenratro.math.geometry

// Immutable class by modeling.
class Angle private constructor(val phi: Double = 0.0) {

    companion object {
        fun byEuler(phi: Double): Angle {
            // Kotlin's % keeps the sign, so -450.0 becomes -90.0 here.
            val angle = phi % 360.0
            val rad = Math.toRadians(angle)
            return Angle(rad)
        }

        fun byRadians(phi: Double): Angle {
            return Angle(phi)
        }
    }

    fun toEuler(): Double {
        return Math.toDegrees(phi)
    }
}
