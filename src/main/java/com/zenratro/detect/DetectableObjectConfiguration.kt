package com.zenratro.detect

import android.graphics.Bitmap

/**
 * Detectable Object Configuration.
 *
 * This class allows to configure the detection process applied to an image through
 * the usage of Haar XMl files, Template images or the rectangle detection method.
 * It is needed to set at least one of the available detection methods, that are:
 *
 * - Template based detection => By setting the `template` property
 * - XML based detection => By setting the `cascadePath` property
 * - Rectangle detection => By enabling the `rectangles` property
 *
 * @property documentId Identifier of the document type
 * @property template   Bitmap used for Template based detection.
 *                      Default is `null`.
 * @property cascadeFile     XML file for Haar detection.
 *                      Default is `null`.
 * @property cascadePath     Xml file path to use for Haar detection.
 *                      Default is `null`.
 * @property pyramidRange   Number of pyramid ranges applied to scale the image.
 *                      Default is `12`.
 * @property pyramidFactor  Factor applied to the new pyramid range.
 *                      Default is `0.95`.
 * @property isGray     Flag for gray images.
 *                      Default is `false`.
 * @property roiFactor      Factor applied on the previous `Rect` from Haar detection to use as new
 *                      Region Of Interest. Default is `0.15`.
 * @property minimumFactor  Minimum factor to be applied to the object returned from Haar detection to
 *                      be used as ROI for the rectangle detection.
 *                      Default is `2.0`.
 * @property thresholdArea  Threshold value to be used on binary case for the rectangle detection.
 *                      Default is `35`.
 * @property previousMargin  Previous margin value before cropping the rectangle detection ROI taking
 *                      a Haar list of objects as input for the template detection.
 *                      Default is `2`.
 * @property rectangles     Flag that specifies if the rectangle detection method should be
 *                      applied. By default it is set, therefore it will be applied.
 * @property scale          Scale value for the Haar detection method.
 *                      Default value is `1.05`.
 * @property minDivisorWidth     Minimum divisor of the image width to take as minimum size of the
 *                      bounding rectangle in the Haar detection method.
 *                      Default value is `3.5`.
 * @property maxDivisorWidth     Maximum divisor of the image width to take as maximum size of the
 *                      bounding rectangle in the Haar detection method.
 *                      Default value is `1.0`.
 * @property minDivisorHeight     Minimum divisor of the image height to take as minimum size of the
 *                      bounding rectangle in the Haar detection method.
 *                      Default value is `3.5`.
 * @property maxDivisorHeight     Maximum divisor of the image height to take as maximum size of the
 *                      bounding rectangle in the Haar detection method.
 *                      Default value is `1.0`.
 * @property neighbours     Minimum number of neighbours in the Haar detection method.
 *                      Default value is `4`.
 * @property minScore       Minimum score of confidence in the Haar detection method.
 *                      Default value is `0.43`.
 * @property xTransformationFactor      Factor to apply to the X position of each detected element in the original image
 *                      in order to adjust their original position. Default value is '0.0'
 * @property yTransformationFactor      Factor to apply to the Y position of each detected element in the original image
 *                      in order to adjust their original position. Default value is '0.0'
 * @property widthTransformationFactor      Factor to apply to the width of each detected element in the original image
 *                      in order to adjust their original position. Default value is '1.0'
 * @property heightTransformationFactor      Factor to apply to the height of each detected element in the original image
 *                      in order to adjust their original position. Default value is '1.0'
 * @property xTemplateTransformationFactor      Factor to apply to the X position of each detected element in the template
 *                      in order to adjust their original position. Default value is '0.0'
 * @property yTemplateTransformationFactor      Factor to apply to the Y position of each detected element in the template
 *                      in order to adjust their original position. Default value is '0.0'
 * @property widthTemplateTransformationFactor      Factor to apply to the width of each detected element in the template
 *                      in order to adjust their original position. Default value is '1.0'
 * @property heightTemplateTransformationFactor      Factor to apply to the height of each detected element in the template
 *                      in order to adjust their original position. Default value is '1.0'
 *
 * @constructor Creates an Detectable Object Configuration with the specified information.
 */
data class DetectableObjectConfiguration(
        val documentId: String? = null,
        val template: Bitmap? = null,
        val cascadeFile: String? = null,
        val cascadePath: String? = null,
        val pyramidRange: Int = DEFAULT_PYRAMID_RANGE,
        val pyramidFactor: Double = DEFAULT_PYRAMID_FACTOR,
        val isGray: Boolean = false,
        val roiFactor: Double = DEFAULT_ROI_FACTOR,
        val minimumFactor: Double = DEFAULT_MIN_FACTOR,
        val thresholdArea: Int = DEFAULT_THRESHOLD_AREA,
        val previousMargin: Int = DEFAULT_PREVIOUS_MARGIN,
        val rectangles: Boolean = true,
        val scale: Double = DEFAULT_SCALE,
        val minDivisorHeight: Double = DEFAULT_MIN_DIVISOR_HEIGHT,
        val minDivisorWidth: Double = DEFAULT_MIN_DIVISOR_WIDTH,
        val maxDivisorHeight: Double = DEFAULT_MAX_DIVISOR_HEIGHT,
        val maxDivisorWidth: Double = DEFAULT_MAX_DIVISOR_WIDTH,
        val neighbours: Int = DEFAULT_NEIGHBOURS,
        val minScore: Double = DEFAULT_MIN_SCORE,
        val xTransformationFactor: Double = DEFAULT_X_TRANSFORMATION_FACTOR,
        val yTransformationFactor: Double = DEFAULT_Y_TRANSFORMATION_FACTOR,
        val widthTransformationFactor: Double = DEFAULT_WIDTH_TRANSFORMATION_FACTOR,
        val heightTransformationFactor: Double = DEFAULT_HEIGHT_TRANSFORMATION_FACTOR,
        val xTemplateTransformationFactor: Double = DEFAULT_X_TEMPLATE_TRANSFORMATION_FACTOR,
        val yTemplateTransformationFactor: Double = DEFAULT_Y_TEMPLATE_TRANSFORMATION_FACTOR,
        val widthTemplateTransformationFactor: Double = DEFAULT_WIDTH_TEMPLATE_TRANSFORMATION_FACTOR,
        val heightTemplateTransformationFactor: Double = DEFAULT_HEIGHT_TEMPLATE_TRANSFORMATION_FACTOR
) {

    // The defaults are private, so callers can only get them by omitting the argument. The
    // minimums are public so input can be checked before construction.
    companion object {

        // Default values
        private const val DEFAULT_PYRAMID_RANGE = 12
        private const val DEFAULT_PYRAMID_FACTOR = 0.95
        private const val DEFAULT_ROI_FACTOR = 0.15
        private const val DEFAULT_MIN_FACTOR = 2.0
        private const val DEFAULT_THRESHOLD_AREA = 35
        private const val DEFAULT_PREVIOUS_MARGIN = 2

        /**
         * Scale 1.05 meets MINIMUM_SCALE. Each default divisor (3.5 and 1.0) meets
         * MINIMUM_DIVISOR_VALUE, so a default-built configuration always passes init.
         */
        private const val DEFAULT_SCALE = 1.05
        private const val DEFAULT_MIN_DIVISOR_HEIGHT = 3.5
        private const val DEFAULT_MIN_DIVISOR_WIDTH = 3.5
        private const val DEFAULT_MAX_DIVISOR_HEIGHT = 1.0
        private const val DEFAULT_MAX_DIVISOR_WIDTH = 1.0
        private const val DEFAULT_NEIGHBOURS = 4
        private const val DEFAULT_MIN_SCORE = 0.43

        /**
         * These defaults sit exactly on their minimums (offset 0.0, size 1.0), so lowering a
         * minimum constant never rejects a default.
         */
        private const val DEFAULT_X_TRANSFORMATION_FACTOR = 0.0
        private const val DEFAULT_Y_TRANSFORMATION_FACTOR = 0.0
        private const val DEFAULT_WIDTH_TRANSFORMATION_FACTOR = 1.0
        private const val DEFAULT_HEIGHT_TRANSFORMATION_FACTOR = 1.0

        private const val DEFAULT_X_TEMPLATE_TRANSFORMATION_FACTOR = 0.0
        private const val DEFAULT_Y_TEMPLATE_TRANSFORMATION_FACTOR = 0.0
        private const val DEFAULT_WIDTH_TEMPLATE_TRANSFORMATION_FACTOR = 1.0
        private const val DEFAULT_HEIGHT_TEMPLATE_TRANSFORMATION_FACTOR = 1.0

        const val MINIMUM_SCALE = 1.0
        const val MINIMUM_DIVISOR_VALUE = 1.0
        const val MINIMUM_SCORE_VALUE = 0
        const val MINIMUM_NEIGHBOURS_NUMBER = 0

        const val X_TRANSFORMATION_FACTOR_MIN = 0.0
        const val Y_TRANSFORMATION_FACTOR_MIN = 0.0
        const val WIDTH_TRANSFORMATION_FACTOR_MIN = 1.0
        const val HEIGHT_TRANSFORMATION_FACTOR_MIN = 1.0
    }

    // Each check throws IllegalArgumentException as soon as one fails, so the caller sees only the
    // first violated rule. Because every property is a val, a configuration that exists has passed
    // all of them, and copy() runs them again.
    init {
        require(scale >= MINIMUM_SCALE) { "The scale must not be lower than: $MINIMUM_SCALE" }
        // Each divisor is bounded from below on its own. No order between the min and max divisors
        // of one axis is enforced, so a max divisor above the min divisor passes.
        require(minDivisorHeight >= MINIMUM_DIVISOR_VALUE) { "The divisor must not be lower than: + $MINIMUM_DIVISOR_VALUE" }
        require(minDivisorWidth >= MINIMUM_DIVISOR_VALUE) { "The divisor must not be lower than: + $MINIMUM_DIVISOR_VALUE" }
        require(maxDivisorHeight >= MINIMUM_DIVISOR_VALUE) { "The divisor must not be lower than: + $MINIMUM_DIVISOR_VALUE" }
        require(maxDivisorWidth >= MINIMUM_DIVISOR_VALUE) { "The divisor must not be lower than: + $MINIMUM_DIVISOR_VALUE" }
        require(neighbours >= MINIMUM_NEIGHBOURS_NUMBER) { "The number of neighbours must not be lower than: $MINIMUM_NEIGHBOURS_NUMBER" }
        // MINIMUM_SCORE_VALUE is an Int, so the Double score is compared against 0. A score of 0.0
        // passes and any negative score fails.
        require(minScore >= MINIMUM_SCORE_VALUE) { "The minimum score must not be lower than: $MINIMUM_SCORE_VALUE" }

        // Offsets must be 0 or more, and width and height factors 1 or more. A factor of 0.5 fails
        // here even though it would shrink a box.
        require(xTransformationFactor >= X_TRANSFORMATION_FACTOR_MIN) { "X transformation factor must not be lower than $X_TRANSFORMATION_FACTOR_MIN" }
        require(yTransformationFactor >= Y_TRANSFORMATION_FACTOR_MIN) { "Y transformation factor must not be lower than $Y_TRANSFORMATION_FACTOR_MIN" }
        require(widthTransformationFactor >= WIDTH_TRANSFORMATION_FACTOR_MIN) { "Width transformation factor must not be lower than $WIDTH_TRANSFORMATION_FACTOR_MIN" }
        require(heightTransformationFactor >= HEIGHT_TRANSFORMATION_FACTOR_MIN) { "Height transformation factor must not be lower than $HEIGHT_TRANSFORMATION_FACTOR_MIN" }

        // The template factors reuse the same minimums as the image factors, so changing one of
        // those constants moves both groups.
        require(xTemplateTransformationFactor >= X_TRANSFORMATION_FACTOR_MIN) { "X transformation factor must not be lower than $X_TRANSFORMATION_FACTOR_MIN" }
        require(yTemplateTransformationFactor >= Y_TRANSFORMATION_FACTOR_MIN) { "Y transformation factor must not be lower than $Y_TRANSFORMATION_FACTOR_MIN" }
        require(widthTemplateTransformationFactor >= WIDTH_TRANSFORMATION_FACTOR_MIN) { "Width transformation factor must not be lower than $WIDTH_TRANSFORMATION_FACTOR_MIN" }
        require(heightTemplateTransformationFactor >= HEIGHT_TRANSFORMATION_FACTOR_MIN) { "Height transformation factor must not be lower than $HEIGHT_TRANSFORMATION_FACTOR_MIN" }

    }

    // Only cascadePath switches XML detection on. A configuration that sets cascadeFile but leaves
    // cascadePath null reports no cascade capability and gets no XML mode.
    val cascadeDetectionCapable = cascadePath != null
    // This mirrors `rectangles` as given at construction. getAvailableDetectionModes does not read
    // it, because its own parameter of the same name shadows it.
    val rectangleDetectionCapable = this.rectangles
    val templateDetectionCapable = this.template != null

    /**
     * Get a list of the available detection modes for this configuration with
     * the specification of the rectangle detection method support.
     * @param rectangleDetectionCapable whether the rectangle detection mode is included.
     *
     * @return the list of the available detection modes for this configuration.
     */
    fun getAvailableDetectionModes(rectangleDetectionCapable: Boolean = true): List<DetectionMode> {
        // Modes are added in the fixed order XML, TEMPLATE, RECTANGLE. The list is empty when
        // there is no cascadePath, no template, and the argument is false.
        var detectionModes = mutableListOf<DetectionMode>()
        if (cascadeDetectionCapable) {
            detectionModes.add(DetectionMode.XML)
        }
        if (templateDetectionCapable) {
            detectionModes.add(DetectionMode.TEMPLATE)
        }
        // This tests the parameter, not the property. With the default argument RECTANGLE is
        // listed even when `rectangles` is false, unless the caller passes false.
        if (rectangleDetectionCapable) {
            detectionModes.add(DetectionMode.RECTANGLE)
        }
        return detectionModes
    }

    /**
     * Show if the detection could be intelligent.
     *
     * @return `true` if the detection is intelligent, `false` otherwise.
     */
    fun isIntelligent(): Boolean {
        // Defined as the negation so the two methods can never disagree. It is true only when
        // `rectangles` is false.
        return !isNotIntelligent()
    }

    /**
     * Show if the detection could be non intelligent.
     *
     * @return `false` if the detection is intelligent, `true` otherwise.
     */
    fun isNotIntelligent(): Boolean {
        // Being "not intelligent" is exactly having rectangle detection enabled. Since
        // `rectangles` defaults to true, a default configuration is not intelligent, whatever
        // template or cascade is set.
        return rectangles
    }

    // This replaces the data class toString and lists every constructor property with the
    // qualified class name. A property added to the constructor must be added here by hand. The
    // template appears through Bitmap's own toString, not its pixels.
    override fun toString(): String {
        return "${DetectableObjectConfiguration::class.qualifiedName}[documentId=$documentId, template=$template, " +
                "cascadeFile=$cascadeFile, cascadePath=$cascadePath, pyramidRange=$pyramidRange, " +
                "pyramidFactor=$pyramidFactor, isGray=$isGray, roiFactor=$roiFactor, minimumFactor=$minimumFactor, " +
                "thresholdArea=$thresholdArea, previousMargin=$previousMargin, rectangles=$rectangles, scale=$scale, " +
                "minDivisorHeight=$minDivisorHeight, minDivisorWidth=$minDivisorWidth, " +
                "maxDivisorHeight=$maxDivisorHeight, maxDivisorWidth=$maxDivisorWidth, neighbours=$neighbours, " +
                "minScore=$minScore, xTransformationFactor=$xTransformationFactor, " +
                "yTransformationFactor=$yTransformationFactor, widthTransformationFactor=$widthTransformationFactor, " +
                "heightTransformationFactor=$heightTransformationFactor, " +
                "xTemplateTransformationFactor=$xTemplateTransformationFactor, " +
                "yTemplateTransformationFactor=$yTemplateTransformationFactor, " +
                "widthTemplateTransformationFactor=$widthTemplateTransformationFactor, " +
                "heightTemplateTransformationFactor=$heightTemplateTransformationFactor]"
    }

}
