/*
 * Builds face detectors: one that analyzes a single image and returns spatial results, and image
 * and video detectors that return sequential results. The constructor defaults chain together,
 * since the configuration provider built from the resources database feeds the spatial factory,
 * which in turn feeds the sequence factory, so overriding an earlier argument changes what the
 * later defaults are built from. Every detector returned is passed through ObjectDetector.wrap and
 * then SafeObjectDetector.wrap.
 */
package com.zenratro.detect.obj.face

import android.content.Context

import androidx.annotation.Keep

import com.zenratro.detect.FaceObjectConfigurationProvider
import com.zenratro.detect.ObjectConfigurationProvider
import com.zenratro.detect.obj.ObjectDetector
import com.zenratro.detect.obj.SafeObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.sequence.face.DefaultSequenceFaceDetectorFactory
import com.zenratro.detect.sequence.face.SequenceFaceDetectorFactory
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.face.DefaultSpatialFaceDetectorFactory
import com.zenratro.detect.spatial.face.SpatialFaceDetectorFactory
import com.zenratro.resource.database.IBlockingResourcesDatabase
import com.zenratro.util.DefaultFpsCalculatorFactory
import com.zenratro.util.FpsCalculatorFactory

/**
 * Default implementation of [FaceDetectorFactory] that will return the various instances of VDAM [ObjectDetector].
 *
 * It depends on [ObjectConfigurationProvider], [FpsCalculatorFactory], [SpatialFaceDetectorFactory] and
 * [SequenceFaceDetectorFactory] in order to create detector instances.
 *
 * All the dependencies of this service are injected in its constructor.
 */
@Keep
class DefaultFaceDetectorFactory @JvmOverloads internal constructor(
    private val context: Context,
    private val resourcesDatabase: IBlockingResourcesDatabase,
    private val objectConfigurationProvider: ObjectConfigurationProvider =
        FaceObjectConfigurationProvider(resourcesDatabase),
    private val fpsCalculatorFactory: FpsCalculatorFactory = DefaultFpsCalculatorFactory(),
    private val spatialFaceDetectorFactory: SpatialFaceDetectorFactory = DefaultSpatialFaceDetectorFactory(
        objectConfigurationProvider
    ),
    private val sequenceFaceDetectorFactory: SequenceFaceDetectorFactory = DefaultSequenceFaceDetectorFactory(
        spatialFaceDetectorFactory
    )
) : FaceDetectorFactory {

    /**
     * Unlike the two sequence methods, no FPS calculator is created here; the context passed to
     * this call, not the one given to the constructor, goes to the factory.
     */
    override fun createImageFaceAnalyzer(context: Context): ObjectDetector<SpatialDetectionResult> {
        val spatialFaceDetector = spatialFaceDetectorFactory.createSpatialFaceDetector(context)
        return SafeObjectDetector.wrap(ObjectDetector.wrap(spatialFaceDetector))
    }

    override fun createImageFaceDetector(context: Context): ObjectDetector<SequentialDetectionResult> {
        val fpsCalculator = fpsCalculatorFactory.create() // One instance per face detector
        // The calculator created just above is handed to the sequence factory along with the
        // call's context.
        val sequenceFaceDetector = sequenceFaceDetectorFactory.createImageFaceDetector(context, fpsCalculator)
        // SafeObjectDetector.wrap is applied last, so it wraps the adapted detector rather than
        // the raw sequence detector.
        return SafeObjectDetector.wrap(ObjectDetector.wrap(sequenceFaceDetector))
    }

    override fun createVideoFaceDetector(context: Context): ObjectDetector<SequentialDetectionResult> {
        val fpsCalculator = fpsCalculatorFactory.create() // One instance per face detector
        // Same path as the image detector but through createVideoFaceDetector, with a calculator
        // not shared with any image detector.
        val sequenceFaceDetector = sequenceFaceDetectorFactory.createVideoFaceDetector(context, fpsCalculator)
        return SafeObjectDetector.wrap(ObjectDetector.wrap(sequenceFaceDetector))
    }
}
