/*
 * Tracks how long a face has been missing from video frames and reports the face as lost. analyze
 * converts the context's empty-frame time into a frame limit, lets the scorekeeper update the
 * counters, clears both flags, then compares the shared Score's notFound count with the limit.
 * objectDetected is never set to true here. Builder must receive both a Score and a scorekeeper.
 */
package com.zenratro.detect.sequence.face.analysis

import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SequentialAnalysis
import com.zenratro.detect.sequence.context.VideoFaceSequentialAnalysisContext
import com.zenratro.detect.sequence.face.score.VideoFaceScorekeeper
import com.zenratro.detect.sequence.score.Score
import com.zenratro.detect.spatial.SpatialDetectionResult
import kotlin.math.roundToInt

class VideoFaceSequentialAnalysis private constructor(val score: Score, val scorekeeper: VideoFaceScorekeeper): SequentialAnalysis<VideoFaceSequentialAnalysisContext> {

    fun calculateFramesWithoutFace(context: VideoFaceSequentialAnalysisContext) {
        // Example: emptyFrameTime 1.5 at 30.0 fps gives a limit of 45 frames.
        val framesWithoutFace: Int = (context.emptyFrameTime * context.fps).roundToInt()        // empty_frame_time is in seconds, fps is frames per second
        context.emptyFrameLimit = framesWithoutFace
    }

    override fun analyze(context: VideoFaceSequentialAnalysisContext, request: Request, spatialResult: SpatialDetectionResult) {
        calculateFramesWithoutFace(context)

        context.accept(scorekeeper)

        context.objectLost = false
        context.objectDetected = false

        // A limit of zero or below disables loss reporting entirely. Resetting notFound makes the
        // count start over, so a further loss is reported only after it reaches the limit again.
        if ((context.emptyFrameLimit > 0) && (score.notFound >= context.emptyFrameLimit)) {
            context.objectLost = true
            score.notFound = 0
        }
    }

    data class Builder (
        private var score: Score? = null,
        private var scorekeeper: VideoFaceScorekeeper? = null
    ) {

        fun score(value: Score) = apply { this.score = value }

        fun scorekeeper(value: VideoFaceScorekeeper) = apply { this.scorekeeper = value }

        /**
         * Each missing argument raises IllegalArgumentException with its own message before
         * construction.
         */
        fun build(): VideoFaceSequentialAnalysis {
            require(score != null) {
                "The score parameter can't be null"
            }

            require(scorekeeper != null) {
                "The scorekeeper parameter can't be null"
            }

            return VideoFaceSequentialAnalysis(
                score = score as Score,
                scorekeeper = scorekeeper as VideoFaceScorekeeper
            )
        }

    }
}
