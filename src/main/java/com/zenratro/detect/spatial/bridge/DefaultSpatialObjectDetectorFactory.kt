/*
 * Turns a DetectableObjectConfiguration into one of four native-backed SpatialObjectDetector
 * kinds. Each kind is built through its own Builder, and all of them share the factory's single
 * geometricAnalysisBuilder. The cascade and template paths check the configuration with require,
 * so bad input fails with IllegalArgumentException before any builder runs. The passport and
 * rectangle paths ignore the configuration, and no path reads context.
 */
package com.zenratro.detect.spatial.bridge

import android.content.Context

import androidx.annotation.Keep

import com.zenratro.detect.DetectableObjectConfiguration
import com.zenratro.detect.spatial.GeometricAnalysisBuilder
import com.zenratro.detect.spatial.ReferenceObjectGeometricAnalysisBuilder
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.graphics.Frame
import com.zenratro.math.geometry.Vector2

/**
 * Factory of default spatial object detectors.
 *
 * @property geometricAnalysisBuilder The [GeometricAnalysisBuilder] to use.
 */
@Keep
class DefaultSpatialObjectDetectorFactory(
    val geometricAnalysisBuilder: GeometricAnalysisBuilder = ReferenceObjectGeometricAnalysisBuilder()
) : SpatialObjectDetectorFactory {

    /**
     * Checks, in order, that configuration is present, allows cascade detection and has a
     * non-empty cascade file, then copies the cascade settings into a CascadeSpatialObjectDetector
     * builder.
     */
    override fun createCascadeSpatialObjectDetector(
        context: Context?,
        configuration: DetectableObjectConfiguration?
    ): SpatialObjectDetector {
        // After this require, configuration is smart-cast to non-null, and every property read
        // below relies on that.
        require(configuration != null) {
            "The configuration parameter is required."
        }

        val documentId = configuration.documentId
        // This runs before the file checks, so a configuration that opts out of cascade detection
        // fails with this message even when it carries a file.
        require(configuration.cascadeDetectionCapable) {
            "The configuration of document \"$documentId\" does not support a cascade detector."
        }

        val cascadePath = configuration.cascadePath
        val cascadeFile = configuration.cascadeFile
        require(cascadeFile != null) {
            "The cascadeFile parameter can't be null for document \"$documentId\"."
        }
        // An empty cascade file is rejected here, and the message names cascadePath rather than
        // documentId.
        require(0 < cascadeFile.length) {
            "Cascade file $cascadePath has no contents."
        }

        // The min and max divisors are paired as Vector2(width, height), and the transformation
        // factors used here are the non-template ones.
        return CascadeSpatialObjectDetector.Builder()
            .cascadeFile(cascadeFile)
            .geometricAnalysisBuilder(geometricAnalysisBuilder)
            .maxDimensionFactor(
                Vector2(
                    configuration.maxDivisorWidth,
                    configuration.maxDivisorHeight
                )
            )
            .minDimensionFactor(
                Vector2(
                    configuration.minDivisorWidth,
                    configuration.minDivisorHeight
                )
            )
            .neighbors(configuration.neighbours)
            .scale(configuration.scale)
            .widthTransformationFactor(configuration.widthTransformationFactor)
            .heightTransformationFactor(configuration.heightTransformationFactor)
            .xTransformationFactor(configuration.xTransformationFactor)
            .yTransformationFactor(configuration.yTransformationFactor)
            .build()
    }

    /**
     * Sets only the shared geometricAnalysisBuilder, so a null or any other configuration gives
     * the same detector and nothing is validated.
     */
    override fun createPassportSpatialObjectDetector(
        context: Context?,
        configuration: DetectableObjectConfiguration?
    ): SpatialObjectDetector = PassportSpatialObjectDetector.Builder()
        .geometricAnalysisBuilder(geometricAnalysisBuilder)
        .build()

    override fun createRectangleSpatialObjectDetector(
        context: Context?,
        configuration: DetectableObjectConfiguration?
    ): SpatialObjectDetector = RectangleSpatialObjectDetector.Builder()
        .geometricAnalysisBuilder(geometricAnalysisBuilder)
        .build()

    /**
     * Requires a non-null template, converts it to an RGB Frame, and passes it with the pyramid,
     * scoring and template transformation settings to a TemplateSpatialObjectDetector builder.
     */
    override fun createTemplateSpatialObjectDetector(
        context: Context?,
        configuration: DetectableObjectConfiguration?
    ): SpatialObjectDetector {
        require(configuration != null) {
            "The configuration parameter is required."
        }

        val documentId = configuration.documentId
        val template = configuration.template
        require(template != null) {
            "The template parameter can't be null for document \"$documentId\"."
        }

        // This runs only after the null check, and the frame is RGB even when isGray is true,
        // because grayscale is passed to the builder as a separate flag.
        val templateFrame = Frame.createRgb(template)

        // minScore feeds thresholdMaximumValue, and the *Template* transformation factors are used
        // instead of the cascade ones.
        return TemplateSpatialObjectDetector.Builder()
            .geometricAnalysisBuilder(geometricAnalysisBuilder)
            .grayscale(configuration.isGray)
            .pyramidRange(configuration.pyramidRange)
            .pyramidFactor(configuration.pyramidFactor)
            .minimumFactor(configuration.minimumFactor)
            .roiFactor(configuration.roiFactor)
            .thresholdMaximumValue(configuration.minScore)
            .thresholdArea(configuration.thresholdArea)
            .previousMargin(configuration.previousMargin)
            .widthTransformationFactor(configuration.widthTemplateTransformationFactor)
            .heightTransformationFactor(configuration.heightTemplateTransformationFactor)
            .xTransformationFactor(configuration.xTemplateTransformationFactor)
            .yTransformationFactor(configuration.yTemplateTransformationFactor)
            .template(templateFrame)
            .build()
    }

} // class DefaultSpatialObjectDetectorFactory
