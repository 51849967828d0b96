package com.zenratro.detect.sequence.context

/**
 * Context of the intelligent document detection, which cycles through detection modes, scales
 * and documents, and switches to rectangle detection when it keeps finding one.
 */
interface IntelligentSequentialAnalysisContext : DocumentSequentialAnalysisContext {
    var scale: Double
    val scaleMin: Double
    val scaleMax: Double
    val scaleStep: Double
    var cycle: Int
    val rectangleDetectionCycleCount: Int
    var rectangleDetected: Int
    val rectangleDetectionSwitchLimit: Int
    val stuckHitLimit: Int
}
