package com.zenratro.detect.spatial.bridge

import androidx.annotation.Keep

import com.zenratro.detect.InitializeDetectorException
import com.zenratro.detect.Request
import com.zenratro.detect.spatial.GeometricAnalysisBuilder
import com.zenratro.detect.spatial.ReferenceObjectGeometricAnalysisBuilder
import com.zenratro.math.geometry.Vector2

/**
 * An [AbstractSpatialObjectDetector] implementation, based on a cascade classifier, which
 * provides a generic approach to spatial object detection.
 *
 * In order to build it use the [CascadeSpatialObjectDetector.Builder] provided.
 */
class CascadeSpatialObjectDetector private constructor(geometricAnalysisBuilder: GeometricAnalysisBuilder,
                                                       @Keep var configuration: Configuration): AbstractSpatialObjectDetector(geometricAnalysisBuilder = geometricAnalysisBuilder) {

    companion object {

        init {
            // This runs once, when the companion is first initialized, so the native libraries are
            // loaded before any external method of this class is called.
            libraries.forEach { System.loadLibrary(it) }
        }
    }

    override fun initialize(): Boolean {

        // Check if it has already been initialized
        if (reference != 0L) {

            // This check sits outside the try, so a repeated call throws IllegalStateException
            // itself rather than an InitializeDetectorException. A non-zero reference means
            // bridgeInitialize has already returned an instance.
            throw IllegalStateException("This objectDetector has already been initialized.")
        } else try {

            // Inner classes types
            val configurationType = toJniClassName(Configuration::class)
            // This type is listed so that the configuration field, the first of the names below,
            // can be resolved on this detector.
            val cascadeSpatialObjectDetectorType = toJniClassName(CascadeSpatialObjectDetector::class)
            val classTypes = mutableListOf<String>()
            // The base class types come first, followed by this detector and then Configuration.
            // This order mirrors the member names below.
            classTypes.addAll(createClassTypeList())
            classTypes.add(cascadeSpatialObjectDetectorType)
            classTypes.add(configurationType)

            // Inner classes members names and dimensions
            val memberNames = mutableListOf<String>()
            memberNames.addAll(createMemberNameList())
            // The names are sent in this exact order after the base names. Each Vector2 field is
            // followed by its own "x" and "y". The strings must match the Configuration and
            // Vector2 property names, so renaming a property there also needs a change here.
            memberNames.addAll(
                    arrayOf(
                            "configuration",

                            "cascadeFile",

                            "maxDimensionFactor",
                            "x", "y",

                            "minDimensionFactor",
                            "x", "y",

                            "neighbors",
                            "scale",
                            "xTransformationFactor",
                            "yTransformationFactor",
                            "widthTransformationFactor",
                            "heightTransformationFactor"))

            // Initialize the instance
            reference = bridgeInitialize(classTypes.toTypedArray(), memberNames.toTypedArray())
            // Any exception thrown while building the lists or by bridgeInitialize is wrapped in
            // InitializeDetectorException. In that case reference keeps its previous value.
            return true
        } catch (e: Exception) {

            // Error during initialization
            throw InitializeDetectorException(e)
        }
    }

    /**
     * These external methods must have native implementations in the libraries loaded by the
     * companion, or calling them throws UnsatisfiedLinkError.
     */
    external override fun bridgeFinish(reference: Long, classTypes: Array<String>, memberNames: Array<String>): Long

    external override fun bridgeInitialize(classTypes: Array<String>, memberNames: Array<String>): Long

    external override fun bridgeRequest(classTypes: Array<String>, memberNames: Array<String>, reference: Long,
                                        request: Request, result: IntermediateDetectionResult)

    @Keep
    data class Configuration(val minDimensionFactor: Vector2,
                             val maxDimensionFactor: Vector2,
                             val scale: Double,
                             val neighbors: Int,
                             val cascadeFile: String,
                             val xTransformationFactor: Double,
                             val yTransformationFactor: Double,
                             val widthTransformationFactor: Double,
                             val heightTransformationFactor: Double)

    /**
     * Creates a [CascadeSpatialObjectDetector] from a cascade file and its detection parameters.
     */
    data class Builder(private var geometricAnalysisBuilder: GeometricAnalysisBuilder = ReferenceObjectGeometricAnalysisBuilder(),
                       private var minDimensionFactor: Vector2 = Vector2(5, 5),
                       private var maxDimensionFactor: Vector2 = Vector2(1.5, 1.5),
                       private var scale: Double = 1.1,
                       private var neighbors: Int = 2,
                       private var cascadeFile: String? = null,
                       private var xTransformationFactor: Double = 0.0,
                       private var yTransformationFactor: Double = 0.0,
                       private var widthTransformationFactor: Double = 1.0,
                       private var heightTransformationFactor: Double = 1.0) {

        /**
         * Sets the geometric analysis builder that the detector will use.
         * @see GeometricAnalysisBuilder
         *
         * @param geometricAnalysisBuilder the builder that creates the geometric analysis.
         */
        fun geometricAnalysisBuilder(geometricAnalysisBuilder: GeometricAnalysisBuilder) = apply {
            this.geometricAnalysisBuilder = geometricAnalysisBuilder
        }

        /**
         * Sets the minimum dimension factor of the objects to detect.
         *
         * @param minDimensionFactor a [Vector2] with the minimum object dimension factor
         */
        fun minDimensionFactor(minDimensionFactor: Vector2) = apply {
            this.minDimensionFactor = minDimensionFactor
        }

        /**
         * Sets the maximum dimension factor of the objects to detect.
         *
         * @param maxDimensionFactor a [Vector2] with the maximum object dimension factor
         */
        fun maxDimensionFactor(maxDimensionFactor: Vector2) = apply {
            this.maxDimensionFactor = maxDimensionFactor
        }

        /**
         * Sets the scale factor used by the detection.
         *
         * @param scale the scale factor.
         */
        fun scale(scale: Double) = apply {
            this.scale = scale
        }

        /**
         * Sets the number of neighbors used by the detection.
         *
         * @param neighbors the number of neighbors.
         */
        fun neighbors(neighbors: Int) = apply {
            this.neighbors = neighbors
        }

        /**
         * Sets the cascade file used by the detector. It is required to build the detector.
         *
         * @param cascadeFile the path to the cascade file.
         */
        fun cascadeFile(cascadeFile: String?) = apply {
            this.cascadeFile = cascadeFile
        }

        /**
         * Sets the X translation factor applied to the geometric analysis results.
         *
         * @param xTransformationFactor the X translation factor
         */
        fun xTransformationFactor(xTransformationFactor: Double) = apply {
            this.xTransformationFactor = xTransformationFactor
        }

        /**
         * Sets the Y translation factor applied to the geometric analysis results.
         *
         * @param yTransformationFactor the Y translation factor
         */
        fun yTransformationFactor(yTransformationFactor: Double) = apply {
            this.yTransformationFactor = yTransformationFactor
        }

        /**
         * Sets the width factor applied to the geometric analysis results.
         *
         * @param widthTransformationFactor the width factor
         */
        fun widthTransformationFactor(widthTransformationFactor: Double) = apply {
            this.widthTransformationFactor = widthTransformationFactor
        }

        /**
         * Sets the height factor applied to the geometric analysis results.
         *
         * @param heightTransformationFactor the height factor
         */
        fun heightTransformationFactor(heightTransformationFactor: Double) = apply {
            this.heightTransformationFactor = heightTransformationFactor
        }

        /**
         * Builds the [CascadeSpatialObjectDetector].
         *
         * @return the built [CascadeSpatialObjectDetector]
         */
        fun build(): CascadeSpatialObjectDetector {
            // A missing cascade file fails here, at build time, instead of inside native
            // initialization. Only null is rejected; an empty or nonexistent path still builds.
            val cascadeFile = this.cascadeFile ?: throw IllegalArgumentException("The Cascade File parameter can't be null.")
            val configuration = Configuration(
                    minDimensionFactor = minDimensionFactor,
                    maxDimensionFactor = maxDimensionFactor,
                    scale = scale,
                    neighbors = neighbors,
                    cascadeFile = cascadeFile,
                    xTransformationFactor = xTransformationFactor,
                    yTransformationFactor = yTransformationFactor,
                    widthTransformationFactor = widthTransformationFactor,
                    heightTransformationFactor = heightTransformationFactor)
            // No other parameter is range-checked, so scale, neighbors and the factors reach the
            // native side exactly as they were set.
            return CascadeSpatialObjectDetector(geometricAnalysisBuilder, configuration)
        }
    }
}
