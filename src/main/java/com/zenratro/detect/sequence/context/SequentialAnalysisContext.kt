package com.zenratro.detect.sequence.context

import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.sequence.score.Score
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.math.geometry.Rectangle
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition

/**
 * State of a sequential detection, shared by the visitors that run on each frame.
 */
interface SequentialAnalysisContext {
    var initialized: Boolean
    var analyze: Boolean
    var iteration: Int
    val score: Score
    var detector: SpatialObjectDetector?
    var request: Request?
    var detectionResult: SpatialDetectionResult?
    var bestDetectionResult: Rectangle?
    var result: SequentialDetectionResult?
    var analysisType: VDConstantDefinition.AnalysisType
    var fps: Double
    var objectData: String
    var objectDetected: Boolean
    var objectLost: Boolean
    var progress: Double
    var proximity: VDConstantDefinition.TemplateProximity
    var viewportProximity: VDConstantDefinition.TemplateProximity
    val progressMax: Double

    /**
     * Whether warmup frames are still counted; frames of the warmup are not analyzed.
     */
    var warmup: Boolean
    var warmupFrameCount: Int
    val isWarmupActive: Boolean
    val isWarmupEndReached: Boolean

    /**
     * Every this many frames the light blob detection runs; zero when it is off.
     */
    val lightBlobDetectionInterval: Int
    val lightBlobDetectionFrameCount: Int
    var lightBlobDetected: Boolean

    /**
     * Whether the detection of the current frame found a candidate.
     */
    fun hasHit(): Boolean

    /**
     * Runs the visitor on this context.
     *
     * @return this context, so visits can be chained
     */
    fun accept(visitor: SequentialAnalysisContextVisitor<Nothing>): SequentialAnalysisContext
}
