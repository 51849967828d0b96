/*
 * Builds a TemporalFpsCalculator over five tick timestamps, resetting after a 2000 ms gap, timed
 * by SystemClock.elapsedRealtime.
 */
package com.zenratro.util

import android.os.SystemClock

class DefaultFpsCalculatorFactory : FpsCalculatorFactory {
    override fun create(): FpsCalculator {
        return TemporalFpsCalculator(5, 2000, object : TimeProvider {
            override fun getTimeInMillis(): Long {
                return SystemClock.elapsedRealtime()
            }
        })
    }
}
