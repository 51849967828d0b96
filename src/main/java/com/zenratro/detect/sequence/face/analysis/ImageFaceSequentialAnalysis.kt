/*
 * Turns a per-frame face detection into picture-taking state by deriving frame-count thresholds
 * from the context's seconds and fps, letting the scorekeeper update the context's counters, then
 * setting detection and proximity flags. analyze drives the other methods in a fixed order:
 * thresholds and the minimum face fraction are written first, the detection's one-dimensional
 * distance to the focus point is copied into the context, the scorekeeper visits the context, and
 * only then are the flags and proximity derived. Instances come only from Builder, which insists
 * on both a Score and a scorekeeper.
 */
package com.zenratro.detect.sequence.face.analysis

import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SequentialAnalysis
import com.zenratro.detect.sequence.context.ImageFaceSequentialAnalysisContext
import com.zenratro.detect.sequence.face.score.ImageFaceScorekeeper
import com.zenratro.detect.sequence.score.Score
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition
import kotlin.math.roundToInt

class ImageFaceSequentialAnalysis private constructor(val score: Score, val scorekeeper: ImageFaceScorekeeper): SequentialAnalysis<ImageFaceSequentialAnalysisContext> {

    fun calculateFramesForFoundThreshold(context: ImageFaceSequentialAnalysisContext) {
        val fps: Double = context.fps
        // Example: timeForPicture 2.0 and fps 30.0 give 60 required hits; roundToInt rounds halves
        // up, so 0.5 frames becomes 1.
        val requiredHits: Int = (context.timeForPicture * fps).roundToInt()        // time_for_picture is in seconds, fps is frames per second
        // Each threshold scales the same hit count by its own multiplier, e.g. 60 hits times 0.5
        // gives 30 frames.
        score.veryCloseThreshold = (requiredHits * context.framesForPictureVeryCloseMultiplier).roundToInt()
        score.middleDistanceThreshold = (requiredHits * context.framesForPictureMiddleDistanceMultiplier).roundToInt()
        score.farDistanceThreshold = (requiredHits * context.framesForPictureFarMultiplier).roundToInt()
        score.extremelyFarThreshold = (requiredHits * context.framesForPictureExtremelyFarMultiplier).roundToInt()
        score.notCenteredThreshold = (requiredHits * context.framesForPictureNotCenteredMultiplier).roundToInt()
        score.updateRequiredHits(requiredHits)
    }

    fun calculateProximity(context: ImageFaceSequentialAnalysisContext): VDConstantDefinition.TemplateProximity {
        // Branches are tried top to bottom with strict comparisons and the first match wins, so
        // the three total-based checks expect thresholds from largest to smallest. Example: total
        // 40 with veryClose 45 and middle 30 yields MIDDLE_DISTANCE. The last two checks use the
        // far and notCentered counters instead of total.
        val proximity = when {
            context.score.total > context.score.veryCloseThreshold -> VDConstantDefinition.TemplateProximity.VERY_CLOSE
            context.score.total > context.score.middleDistanceThreshold -> VDConstantDefinition.TemplateProximity.MIDDLE_DISTANCE
            context.score.total > context.score.farDistanceThreshold -> VDConstantDefinition.TemplateProximity.FAR
            context.score.far > context.score.extremelyFarThreshold -> VDConstantDefinition.TemplateProximity.EXTREMELY_FAR
            context.score.notCentered > context.score.notCenteredThreshold -> VDConstantDefinition.TemplateProximity.NOT_CENTERED
            else -> VDConstantDefinition.TemplateProximity.NOT_FOUND
        }

        return proximity
    }

    fun determineMinimumFacePercentage(context: ImageFaceSequentialAnalysisContext): Double {
        val minimumPercentage: Double = when {
            // Throws IllegalArgumentException when the context has no request; the match ignores
            // case, so "TIGHT" also selects the tight fraction, and any other value falls back to
            // the normal one.
            requireNotNull(context.request).tightness.equals("tight", ignoreCase = true) -> {
                context.minimumFaceFractionTight
            }
            else -> {
                context.minimumFaceFractionNormal
            }
        }

        return minimumPercentage
    }

    override fun analyze(context: ImageFaceSequentialAnalysisContext, request: Request, spatialResult: SpatialDetectionResult) {
        // Fails before any context state is changed when the detection result is missing.
        val detectionResult: SpatialDetectionResult = requireNotNull(context.detectionResult)
        calculateFramesForFoundThreshold(context)
        context.minimumFaceFraction = determineMinimumFacePercentage(context)

        val facePosition = detectionResult.geometricAnalysis.relativeDistanceToFocusPoint1D

        context.relativeDistanceToCenter = facePosition

        // The scorekeeper runs after the thresholds and minimum fraction are written, so it sees
        // this frame's values.
        context.accept(scorekeeper)

        // Both flags are cleared on each call, so a previous frame's result never carries over.
        context.objectLost = false
        context.objectDetected = false

        // The comparison is inclusive: a total equal to requiredHits already counts as detected.
        if (score.total >= score.requiredHits) {
            context.objectDetected = true
        }
        // Proximity is computed after the scorekeeper has updated the counters for this frame.
        context.proximity = calculateProximity(context)
    }

    data class Builder (
        var score: Score? = null,
        var scorekeeper: ImageFaceScorekeeper? = null
    ) {

        fun score(value: Score) = apply { this.score = value }

        fun scorekeeper(value: ImageFaceScorekeeper) = apply { this.scorekeeper = value }

        /**
         * require throws IllegalArgumentException with the given message, so the casts below never
         * see null.
         */
        fun build(): ImageFaceSequentialAnalysis {
            require(score != null) {
                "The score parameter can't be null"
            }

            require(scorekeeper != null) {
                "The scorekeeper parameter can't be null"
            }

            return ImageFaceSequentialAnalysis(
                score = score as Score,
                scorekeeper = scorekeeper as ImageFaceScorekeeper
            )
        }

    }
}
