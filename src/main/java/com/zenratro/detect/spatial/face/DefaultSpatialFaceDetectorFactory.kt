package com.zenratro.detect.spatial.face

import android.content.Context

import com.zenratro.detect.ObjectConfigurationProvider
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.detect.spatial.ViewportGeometricAnalysisBuilder
import com.zenratro.detect.spatial.bridge.DefaultSpatialObjectDetectorFactory
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory

/**
 * The default Spatial Face Detector Factory
 *
 * When [createSpatialFaceDetector] is called a cascade [SpatialObjectDetector] is created
 *
 * @property objectConfigurationProvider the provider to retrieve the object configuration
 * @property spatialObjectDetectorFactory the factory to retrieve SpatialObjectDetector
 */
class DefaultSpatialFaceDetectorFactory(
    private val objectConfigurationProvider: ObjectConfigurationProvider,
    private val spatialObjectDetectorFactory: SpatialObjectDetectorFactory = DefaultSpatialObjectDetectorFactory(
        ViewportGeometricAnalysisBuilder()
    )
) : SpatialFaceDetectorFactory {

    /**
     * The provider is read on every call, so each detector gets the configuration current at that
     * moment rather than a cached one.
     */
    override fun createSpatialFaceDetector(context: Context): SpatialObjectDetector {
        val configuration = objectConfigurationProvider.get()
        return spatialObjectDetectorFactory.createCascadeSpatialObjectDetector(context, configuration)
    }

}
