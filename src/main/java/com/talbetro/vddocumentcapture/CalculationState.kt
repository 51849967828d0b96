package com.talbetro.vddocumentcapture

import com.talbetro.vddocumentcapture.document.DocumentFace

/**
 * Stage of the document capture. SydeVioFragment.onPictureForState branches on the ordinal
 * (5: obverse or passport analyzed, 7: reverse analyzed), so the order is fixed. The frame rate is
 * measured on the obverse, with the obverse detectors.
 */
enum class CalculationState(val face: DocumentFace?, val isSearching: Boolean) {
    AWAIT_DOCUMENT(null, false),
    CALCULATING_FPS(DocumentFace.OBVERSE, false),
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
    /** Preview frames are skipped only while waiting for the camera parameters. */
    val processesFrames: Boolean get() = this != CALCULATING_AWAITING
    /** A side is being analyzed: after a camera restart its picture is taken again. */
    val isAnalyzing: Boolean get() = this == ANALYZING_OBVERSE || this == ANALYZING_REVERSE
}
