package com.zenratro.util

/**
 * Measures the frame rate from the ticks it is given, one per frame.
 */
interface FpsCalculator {
    fun getFps(): Double

    /**
     * Counts one frame.
     *
     * @return the time of the tick
     */
    fun tick(): Long

    fun restart()
}
