package com.zenratro.detect.spatial.bridge

import androidx.annotation.Keep
import com.zenratro.detect.InitializeDetectorException
import com.zenratro.detect.Request
import com.zenratro.detect.spatial.GeometricAnalysisBuilder
import com.zenratro.detect.spatial.ReferenceObjectGeometricAnalysisBuilder
import com.zenratro.graphics.Frame

class TemplateSpatialObjectDetector private constructor(
    geometricAnalysisBuilder: GeometricAnalysisBuilder,
    configuration: Configuration,
    template: Frame
) : AbstractSpatialObjectDetector(geometricAnalysisBuilder = geometricAnalysisBuilder) {

    /**
     * Configuration and its properties are kept under shrinking because initialize() passes these
     * property names to native code as plain strings, and a renamed member would no longer match.
     */
    @Keep
    data class Configuration(
        var isGray: Boolean = true,
        var minimumFactor: Double = 2.0,
        var pyramidFactor: Double = 0.95,
        var roiFactor: Double = 0.15,
        var thresholdMaximumValue: Double = 1.0,
        var previousMargin: Int = 2,
        var pyramidRange: Int = 12,
        var thresholdArea: Int = 35,
        var xTransformationFactor: Double = 0.0,
        var yTransformationFactor: Double = 0.0,
        var widthTransformationFactor: Double = 1.0,
        var heightTransformationFactor: Double = 1.0,
    ) {

        /**
         * These checks run only when an instance is constructed. A later assignment to any var
         * field is not checked again.
         */
        init {
            // Every numeric field checked here must be strictly positive, so zero is rejected. A
            // failure throws IllegalArgumentException with the given message.
            require(minimumFactor > 0) { "The minimum factor must not be lower than: 0" }
            require(pyramidFactor > 0) { "The pyramid factor must not be lower than: + 0" }
            require(roiFactor > 0) { "The roi factor must not be lower than: + 0" }
            require(thresholdMaximumValue > 0) { "The threshold maximum value of neighbours must not be lower than: 0" }
            require(previousMargin > 0) { "The previous margin score must not be lower than: 0" }
            // pyramidRange must be at least 2.
            require(pyramidRange > 1) { "The pyramid range score must not be lower than: 1" }
            require(thresholdArea > 0) { "The threshold area score must not be lower than: 0" }
        }
    }

    /**
     * Kept under shrinking because "configuration" and "template" are among the member names
     * handed to the native side.
     */
    @Keep
    var configuration: Configuration = configuration

    @Keep
    var template: Frame = template

    /**
     * Initializes the native detector, handing it the JNI class names and
     * member names it reads from this detector and its configuration.
     */
    override fun initialize(): Boolean {
        // A non-zero reference marks an initialized detector. This check sits outside the try, so
        // a second call surfaces as IllegalStateException rather than InitializeDetectorException.
        check(reference == 0L) { "This objectDetector has already been initialized." }

        return try {
            val className = toJniClassName(TemplateSpatialObjectDetector::class)

            val configurationClassName = toJniClassName(Configuration::class)

            // The base class types come first, followed by this class and its Configuration, in
            // that order.
            val classTypes = ArrayList<String>()
                .apply {
                    addAll(createClassTypeList())
                    add(className)
                    add(configurationClassName)
                }.toTypedArray()
            // Each string must match a declared member name exactly. Renaming a Kotlin property
            // without updating this list breaks the lookup. The base names come first and the
            // entries for this detector are appended after them.
            val memberNames = ArrayList<String>()
                .apply {
                    addAll(createMemberNameList())
                    add("configuration")
                    add("minimumFactor")
                    add("roiFactor")
                    add("pyramidFactor")
                    add("pyramidRange")
                    add("previousMargin")
                    add("thresholdArea")
                    add("thresholdMaximumValue")
                    add("xTransformationFactor")
                    add("yTransformationFactor")
                    add("widthTransformationFactor")
                    add("heightTransformationFactor")
                    add("template")
                    add("encoding")
                    add("code")
                    add("data")
                    add("dimensions")
                    add("width")
                    add("height")
                    add("orientation")
                }.toTypedArray()

            // The reference is assigned only when bridgeInitialize returns. If it throws, the
            // reference stays 0 and initialize() may be called again.
            reference = bridgeInitialize(classTypes, memberNames)
            true
        } catch (exception: Exception) {
            // Any failure is rethrown wrapped, so this method either returns true or throws. It
            // never returns false.
            throw InitializeDetectorException(exception)
        }
    }

    external override fun bridgeFinish(
        reference: Long,
        classTypes: Array<String>,
        memberNames: Array<String>
    ): Long

    external override fun bridgeInitialize(
        classTypes: Array<String>,
        memberNames: Array<String>
    ): Long

    external override fun bridgeRequest(
        classTypes: Array<String>,
        memberNames: Array<String>,
        reference: Long,
        request: Request,
        result: IntermediateDetectionResult
    )

    /**
     * Builds the instances of the Template Spatial Object Detector being able
     * to configure them.
     *
     * @property geometricAnalysisBuilder The builder of geometric analyzers.
     * @property grayscale The gray scale configuration to be used.
     * @property minimumFactor The minimum factor configuration to be used.
     * @property pyramidFactor The pyramid factor configuration to be used.
     * @property roiFactor The roi factor configuration to be used.
     * @property thresholdMaximumValue The threshold maximum value configuration
     * to be used.
     * @property previousMargin The previous margin configuration to be used.
     * @property pyramidRange The pyramid range configuration to be used.
     * @property thresholdArea The threshold area configuration to be used.
     * @property xTransformationFactor The transformation X factor to be used.
     * @property yTransformationFactor The transformation Y factor to be used.
     * @property widthTransformationFactor The transformation width factor to be
     * used.
     * @property heightTransformationFactor The transformation height factor to
     * be used.
     * @property template The template reference frame.
     */
    data class Builder(
        private var geometricAnalysisBuilder: GeometricAnalysisBuilder = ReferenceObjectGeometricAnalysisBuilder(),
        private var grayscale: Boolean = true,
        private var minimumFactor: Double = 2.0,
        private var pyramidFactor: Double = 0.95,
        private var roiFactor: Double = 0.15,
        private var thresholdMaximumValue: Double = 1.0,
        private var previousMargin: Int = 2,
        private var pyramidRange: Int = 12,
        private var thresholdArea: Int = 35,
        private var xTransformationFactor: Double = 0.0,
        private var yTransformationFactor: Double = 0.0,
        private var widthTransformationFactor: Double = 1.0,
        private var heightTransformationFactor: Double = 1.0,
        private var template: Frame? = null
    ) {

        /**
         * Sets the given builder of geometric analyzers configuration to be
         * used.
         *
         * @param geometricAnalysisBuilder The builder of geometric analyzers
         * configuration to be used.
         * @return This builder instance.
         */
        fun geometricAnalysisBuilder(geometricAnalysisBuilder: GeometricAnalysisBuilder): Builder {
            // Each setter mutates this builder and returns the same instance. Chained calls
            // therefore share state, and values persist across repeated build() calls.
            this.geometricAnalysisBuilder = geometricAnalysisBuilder
            return this
        }

        /**
         * Sets the given grayscale configuration to be used.
         *
         * @param grayscale The grayscale configuration to be used.
         * @return This builder instance.
         */
        fun grayscale(grayscale: Boolean): Builder {
            // Stored as isGray in the Configuration.
            this.grayscale = grayscale
            return this
        }

        /**
         * Sets the given minimum factor configuration to be used.
         *
         * @param minimumFactor The minimum factor configuration to be used.
         * @return This builder instance.
         */
        fun minimumFactor(minimumFactor: Double): Builder {
            this.minimumFactor = minimumFactor
            return this
        }

        /**
         * Sets the given pyramid factor configuration to be used.
         *
         * @param pyramidFactor The pyramid factor configuration to be used.
         * @return This builder instance.
         */
        fun pyramidFactor(pyramidFactor: Double): Builder {
            this.pyramidFactor = pyramidFactor
            return this
        }

        /**
         * Sets the given roi factor configuration to be used.
         *
         * @param roiFactor The roi factor configuration to be used.
         * @return This builder instance.
         */
        fun roiFactor(roiFactor: Double): Builder {
            this.roiFactor = roiFactor
            return this
        }

        /**
         * Sets the given threshold maximum value configuration to be used.
         *
         * @param thresholdMaximumValue The threshold maximum value
         * configuration to be used.
         * @return This builder instance.
         */
        fun thresholdMaximumValue(thresholdMaximumValue: Double): Builder {
            this.thresholdMaximumValue = thresholdMaximumValue
            return this
        }

        /**
         * Sets the given previous margin configuration to be used.
         *
         * @param previousMargin The previous margin configuration to be used.
         * @return This builder instance.
         */
        fun previousMargin(previousMargin: Int): Builder {
            this.previousMargin = previousMargin
            return this
        }

        /**
         * Sets the given pyramid range configuration to be used.
         *
         * @param pyramidRange The pyramid range configuration to be used.
         * @return This builder instance.
         */
        fun pyramidRange(pyramidRange: Int): Builder {
            this.pyramidRange = pyramidRange
            return this
        }

        /**
         * Sets the given threshold area configuration to be used.
         *
         * @param thresholdArea The threshold area configuration to be used.
         * @return This builder instance.
         */
        fun thresholdArea(thresholdArea: Int): Builder {
            this.thresholdArea = thresholdArea
            return this
        }

        /**
         * Sets the given transformation X factor to be used.
         *
         * @param xTransformationFactor The transformation X factor to be used.
         * @return This builder instance.
         */
        fun xTransformationFactor(xTransformationFactor: Double): Builder {
            this.xTransformationFactor = xTransformationFactor
            return this
        }

        /**
         * Sets the given transformation Y factor to be used.
         *
         * @param yTransformationFactor The transformation Y factor to be used.
         * @return This builder instance.
         */
        fun yTransformationFactor(yTransformationFactor: Double): Builder {
            this.yTransformationFactor = yTransformationFactor
            return this
        }

        /**
         * Sets the given transformation width factor to be used.
         *
         * @param widthTransformationFactor The transformation width factor to
         * be used.
         * @return This builder instance.
         */
        fun widthTransformationFactor(widthTransformationFactor: Double): Builder {
            this.widthTransformationFactor = widthTransformationFactor
            return this
        }

        /**
         * Sets the given transformation height factor to be used.
         *
         * @param heightTransformationFactor The transformation height factor
         * to be used.
         * @return This builder instance.
         */
        fun heightTransformationFactor(heightTransformationFactor: Double): Builder {
            this.heightTransformationFactor = heightTransformationFactor
            return this
        }

        /**
         * Sets the given template reference frame to be used.
         *
         * @param template The template reference frame to be used.
         * @return This builder instance.
         */
        fun template(template: Frame): Builder {
            this.template = template
            return this
        }

        /**
         * Builds a Template Spatial Object Detector from the configuration.
         *
         * @return The configured Template Spatial Object Detector.
         */
        fun build(): TemplateSpatialObjectDetector {
            // A missing template throws IllegalArgumentException before any configuration check
            // runs. The Configuration below is built with positional arguments, so their order
            // must match its declaration: isGray, minimumFactor, pyramidFactor, roiFactor,
            // thresholdMaximumValue, previousMargin, pyramidRange, thresholdArea, then x, y, width
            // and height factors. Swapping two Doubles or two Ints would still compile.
            val template = requireNotNull(this.template) { "The Template parameter can't be null." }

            /**
             * Note that the configuration is checked on the Configuration
             * constructor!
             */
            val configuration = Configuration(
                grayscale, minimumFactor, pyramidFactor, roiFactor,
                thresholdMaximumValue, previousMargin, pyramidRange,
                thresholdArea, xTransformationFactor, yTransformationFactor,
                widthTransformationFactor, heightTransformationFactor
            )

            /**
             * Note that the template matrix is checked on the Builder build!
             */
            return TemplateSpatialObjectDetector(
                geometricAnalysisBuilder, configuration, template)
        }
    }

    /**
     * Native libraries are loaded when this class is first initialized, before any external bridge
     * method can be called. A missing library fails here with UnsatisfiedLinkError.
     */
    companion object {

        init {
            libraries.forEach { System.loadLibrary(it) }
        }
    }
}
