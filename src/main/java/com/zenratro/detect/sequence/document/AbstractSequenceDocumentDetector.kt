package com.zenratro.detect.sequence.document

import com.zenratro.detect.FinishDetectorException
import com.zenratro.detect.InitializeDetectorException
import com.zenratro.detect.ObjectConfigurationProvider
import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.detect.sequence.context.DocumentSequentialAnalysisContext
import com.zenratro.detect.sequence.context.visitor.AnalysisVisitor
import com.zenratro.detect.sequence.context.visitor.FpsVisitor
import com.zenratro.detect.sequence.context.visitor.IterationInitializerVisitor
import com.zenratro.detect.sequence.context.visitor.SequentialResultVisitor
import com.zenratro.detect.sequence.context.visitor.WarmupVisitor
import com.zenratro.detect.sequence.document.analysis.DocumentSequentialAnalysis
import com.zenratro.detect.sequence.document.analysis.visitor.DocumentDetectorVisitor
import com.zenratro.detect.sequence.document.analysis.visitor.PostLightBlobDetectionVisitor
import com.zenratro.detect.sequence.document.analysis.visitor.PreLightBlobDetectionVisitor
import com.zenratro.detect.sequence.score.Score
import com.zenratro.detect.sequence.score.Scorekeeper
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.util.FpsCalculator

/**
 * Generic sequential document detector. It holds the spatial detector, the score objects and the
 * visitors used while analysing a sequence of frames.
 */
abstract class AbstractSequenceDocumentDetector<C : DocumentSequentialAnalysisContext>(
    val analysis: DocumentSequentialAnalysis<C>, val score: Score,
    val scorekeeper: Scorekeeper, val fpsCalculator: FpsCalculator,
    val spatialObjectDetectorFactory: SpatialObjectDetectorFactory,
    val context: C, val objectConfigurationProvider: ObjectConfigurationProvider
) : SequenceObjectDetector {

    /**
     * The detector used through the whole execution.
     */
    val detector: SpatialObjectDetector

    /**
     * Analysis visitor built on the analysis.
     */
    val analysisVisitor: AnalysisVisitor<C, DocumentSequentialAnalysis<C>> =
        AnalysisVisitor(analysis)

    /**
     * Document detector visitor.
     */
    val detectorVisitor: DocumentDetectorVisitor = DocumentDetectorVisitor()

    /**
     * Frames per second visitor built on the fps calculator.
     */
    val fpsVisitor: FpsVisitor = FpsVisitor(fpsCalculator)

    /**
     * Iteration initializer visitor.
     */
    val initializerVisitor: IterationInitializerVisitor = IterationInitializerVisitor()

    /**
     * Visitor for the step before the light blob detection.
     */
    val preLightBlobDetectionVisitor: PreLightBlobDetectionVisitor =
        PreLightBlobDetectionVisitor()

    /**
     * Visitor for the step after the light blob detection.
     */
    val postLightBlobDetectionVisitor: PostLightBlobDetectionVisitor =
        PostLightBlobDetectionVisitor()

    /**
     * Sequential result visitor.
     */
    val resultVisitor: SequentialResultVisitor = SequentialResultVisitor()

    /**
     * Warmup visitor.
     */
    val warmupVisitor: WarmupVisitor = WarmupVisitor()

    /**
     * This runs during base construction. A subclass override of createDetector therefore runs
     * before the subclass's own properties are initialized, and must not read them.
     */
    init {
        detector = createDetector()
        // The context gets the same detector instance that finish() and initialize() act on.
        context.detector = detector
    }

    /**
     * Creates the detector that must be used in this class. It is used as a hook method for
     * subclasses implementation.
     */
    open fun createDetector(): SpatialObjectDetector {
        // The default is a rectangle detector created with both arguments null.
        return spatialObjectDetectorFactory.createRectangleSpatialObjectDetector(null, null)
    }

    override fun finish(): Boolean {
        try {
            // Any failure is wrapped, so callers only handle FinishDetectorException.
            return detector.finish()
        } catch (e: Exception) {
            throw FinishDetectorException(e)
        }
    }

    /**
     * Tells whether the light blob detection must run on the current frame.
     * @return true if the interval is positive and the frame count is a multiple of it.
     */
    fun mustInitiateBrightnessDetection(): Boolean {
        // A zero or negative interval disables detection. The positive check comes first, so a
        // zero interval never reaches the modulo. With an interval of 3, detection runs at counts
        // 0, 3, 6 and so on.
        return context.lightBlobDetectionInterval > 0
                && context.lightBlobDetectionFrameCount % context.lightBlobDetectionInterval == 0
    }

    override fun initialize(): Boolean {
        try {
            // Any failure is wrapped, so callers only handle InitializeDetectorException.
            return detector.initialize()
        } catch (e: Exception) {
            throw InitializeDetectorException(e)
        }
    }
}
