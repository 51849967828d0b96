package com.talbetro.vddocumentcapture

/**
 * The guide's progress levels 1..4 and the lowest detection progress that each one stands for.
 */
object ZoomStepTable {
    private val PROGRESS_FLOORS = intArrayOf(0, 25, 62, 100)

    fun get(level: Int): Int = PROGRESS_FLOORS[EnumIndexMap.toZeroBased(level)]
}
