package com.talbetro.vddocumentcapture

import com.talbetro.vddocumentcapture.document.DocumentFace

/**
 * Stage of the document capture. SydeVioFragment.onPictureForState branches on the ordinal
 * (5: obverse or passport analyzed, 7: reverse analyzed), so the order is fixed.
 */
enum class CalculationState(val face: DocumentFace?, val isSearching: Boolean) {
    AWAIT_DOCUMENT(null, false),
    CALCULATING_FPS(null, false),
    CALCULATING_AWAITING(null, false),
    SEARCHING_OBVERSE(DocumentFace.OBVERSE, true),
    SEARCHING_PASSPORT(DocumentFace.OBVERSE, true),
    ANALYZING_OBVERSE(DocumentFace.OBVERSE, false),
    SEARCHING_REVERSE(DocumentFace.REVERSE, true),
    ANALYZING_REVERSE(DocumentFace.REVERSE, false);

    val isObverse: Boolean get() = face == DocumentFace.OBVERSE
    val isReverse: Boolean get() = face == DocumentFace.REVERSE
    val showsGuides: Boolean get() = isSearching
    val ignoresProximity: Boolean get() = !isSearching
    val resetsGuide: Boolean get() = face == null || isSearching
}
