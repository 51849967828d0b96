/*
 * Builds face detectors for still-image and video capture on top of an injected spatial face
 * detector factory. Each method creates one Score, hands that same object to the analysis context,
 * the sequential analysis and the detector builder, and pairs it with a scorekeeper for that mode.
 * The image setup fixes a full set of framing, movement, pose and sharpness limits, while the
 * video setup only sets frame-rate and stability limits. Both results come from
 * FaceSequenceObjectDetector.Builder, so they pass through the same request pipeline.
 */
package com.zenratro.detect.sequence.face

import android.content.Context

import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.detect.sequence.context.UniversalSequentialAnalysisContext
import com.zenratro.detect.sequence.face.analysis.ImageFaceSequentialAnalysis
import com.zenratro.detect.sequence.face.analysis.VideoFaceSequentialAnalysis
import com.zenratro.detect.sequence.face.score.ImageFaceScorekeeper
import com.zenratro.detect.sequence.face.score.VideoFaceScorekeeper
import com.zenratro.detect.sequence.score.Score
import com.zenratro.detect.spatial.face.SpatialFaceDetectorFactory
import com.zenratro.util.FpsCalculator

internal class DefaultSequenceFaceDetectorFactory(
    private val spatialFaceDetectorFactory: SpatialFaceDetectorFactory
) : SequenceFaceDetectorFactory {
    override fun createImageFaceDetector(
        context: Context,
        fpsCalculator: FpsCalculator
    ): SequenceObjectDetector {
        // Twenty required hits in both modes; this one Score object is reused below, so the
        // context, analysis and detector all refer to the same instance.
        val score = Score(requiredHits = 20)
        // Only the image context sets mustFlip to true, eight warmup frames, and paired minimum
        // and maximum face width ratios of 0.33 and 0.66.
        val sequentialAnalysisContext = UniversalSequentialAnalysisContext(
            score = score,
            mustFlip = true,
            warmupFrames = 8,
            maxFaceWidthRatio = 0.66,
            minFaceWidthRatio = 0.33,
            maxFaceMovement = 0.02,
            maxHorizontalOffset = 0.3,
            maxVerticalOffset = 0.3,
            maxRoll = 0.07,
            maxYaw = 0.115,
            minSharpness = 5.0,
            maxPitch = 0.15,
            maxSizeVariation = 0.07
        )
        // The same scorekeeper instance goes to both the analysis and the detector builder.
        val scorekeeper = ImageFaceScorekeeper()

        // Every call asks the factory for a new spatial detector, so the image and video detectors
        // do not receive one shared instance.
        val spatialDetector = spatialFaceDetectorFactory.createSpatialFaceDetector(context)
        val analysis = ImageFaceSequentialAnalysis.Builder()
            .score(score)
            .scorekeeper(scorekeeper)
            .build()

        return FaceSequenceObjectDetector.Builder<UniversalSequentialAnalysisContext>()
            .analysis(analysis)
            .context(sequentialAnalysisContext)
            .detector(spatialDetector)
            .fpsCalculator(fpsCalculator)
            .score(score)
            .scorekeeper(scorekeeper)
            .build()
    }

    override fun createVideoFaceDetector(
        context: Context,
        fpsCalculator: FpsCalculator
    ): SequenceObjectDetector {
        val score = Score(requiredHits = 20)
        // Only score, minFps and minStableFrames are passed, so every other context parameter
        // keeps its constructor default.
        val sequentialAnalysisContext = UniversalSequentialAnalysisContext(
            score = score,
            minFps = 1.75,
            minStableFrames = 5
        )
        val scorekeeper = VideoFaceScorekeeper()

        val spatialDetector = spatialFaceDetectorFactory.createSpatialFaceDetector(context)
        // Built like the image analysis, but with the video scorekeeper, so both modes share the
        // wiring and differ only in context and scoring types.
        val analysis = VideoFaceSequentialAnalysis.Builder()
            .score(score)
            .scorekeeper(scorekeeper)
            .build()

        return FaceSequenceObjectDetector.Builder<UniversalSequentialAnalysisContext>()
            .analysis(analysis)
            .context(sequentialAnalysisContext)
            .detector(spatialDetector)
            .fpsCalculator(fpsCalculator)
            .score(score)
            .scorekeeper(scorekeeper)
            .build()
    }
}
