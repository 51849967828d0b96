package com.talbetro.vddocumentcapture

/**
 * Stage of the document capture. SydeVioFragment.onPictureForState branches on the ordinal
 * (5: obverse or passport analyzed, 7: reverse analyzed), so the order is fixed.
 */
enum class CalculationState {
    AWAIT_DOCUMENT,
    CALCULATING_FPS,
    CALCULATING_AWAITING,
    SEARCHING_OBVERSE,
    SEARCHING_PASSPORT,
    ANALYZING_OBVERSE,
    SEARCHING_REVERSE,
    ANALYZING_REVERSE
}
