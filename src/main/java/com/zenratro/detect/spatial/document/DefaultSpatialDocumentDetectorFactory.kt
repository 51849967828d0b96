package com.zenratro.detect.spatial.document

import android.content.Context

import com.zenratro.detect.ObjectConfigurationProvider
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.detect.spatial.bridge.DefaultSpatialObjectDetectorFactory
import com.zenratro.detect.spatial.bridge.PassportSpatialObjectDetector
import com.zenratro.detect.spatial.bridge.RectangleSpatialObjectDetector
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory

/**
 * SpatialDocumentDetectorFactory internal implementation that handles the spatial document detector creation dynamically, based on the identifier and
 * the object configuration provider.
 *
 * @property objectConfigurationProvider The object configuration provider that resolves the object configuration based on the provided identifier.
 * @property spatialObjectDetectorFactory The object factory that builds the spatial detectors based on the provided configuration.
 */
class DefaultSpatialDocumentDetectorFactory(
    private val objectConfigurationProvider: ObjectConfigurationProvider,
    private val spatialObjectDetectorFactory: SpatialObjectDetectorFactory = DefaultSpatialObjectDetectorFactory()
) : SpatialDocumentDetectorFactory {

    /**
     * @inheritDocs
     */
    override fun createIntelligentSpatialDocumentDetector(context: Context, identifier: String): SpatialObjectDetector {
        // Create the configuration
        val configuration = objectConfigurationProvider.get(identifier)

        // Create the detectors
        val cascadeDetector = spatialObjectDetectorFactory.createCascadeSpatialObjectDetector(context, configuration)
        // Both detectors are built from the same configuration object, looked up once per call.
        // The returned detector is not initialized here, so the caller must call initialize.
        val templateDetector = spatialObjectDetectorFactory.createTemplateSpatialObjectDetector(context, configuration)

        // Return the intelligent detector
        return IntelligentSpatialDocumentDetector.Builder()
            .cascadeSpatialObjectDetector(cascadeDetector)
            .templateSpatialObjectDetector(templateDetector)
            .build()
    }

    /**
     * @inheritDocs
     */
    override fun createNonIntelligentSpatialDocumentDetector(context: Context, identifier: String): SpatialObjectDetector {
        // Create the configuration
        val configuration = objectConfigurationProvider.get(identifier)

        // Create the detectors
        val cascadeSpatialObjectDetector = spatialObjectDetectorFactory.createCascadeSpatialObjectDetector(context, configuration)
        // The rectangle detector is used only by the non-intelligent variant. The intelligent
        // variant routes RECTANGLE requests to an empty result instead.
        val rectangleSpatialObjectDetector = spatialObjectDetectorFactory.createRectangleSpatialObjectDetector(context, configuration)
        val templateSpatialObjectDetector = spatialObjectDetectorFactory.createTemplateSpatialObjectDetector(context, configuration)

        // Return the non intelligent detector
        return NonIntelligentSpatialDocumentDetector.Builder()
            .cascadeSpatialObjectDetector(cascadeSpatialObjectDetector)
            .rectangleSpatialObjectDetector(rectangleSpatialObjectDetector)
            .templateSpatialObjectDetector(templateSpatialObjectDetector)
            .build()
    }

    /**
     * @inheritDocs
     */
    override fun createPassportSpatialDocumentDetector(context: Context, identifier: String): SpatialObjectDetector {
        // Create the spatial document objectDetector
        return SpatialDocumentDetector.Builder()
            .detector(PassportSpatialObjectDetector.Builder().build())
            .build()
    }

    /**
     * No configuration lookup happens in this method or the passport one. The returned detector is
     * therefore the same for any identifier, and an unknown identifier cannot fail here.
     */
    override fun createRectangleSpatialDocumentDetector(context: Context, identifier: String): SpatialObjectDetector {
        // Create the spatial document objectDetector
        return SpatialDocumentDetector.Builder()
            .detector(RectangleSpatialObjectDetector.Builder().build())
            .build()
    }
}
