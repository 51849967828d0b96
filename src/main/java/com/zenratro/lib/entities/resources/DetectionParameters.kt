/*
 * Holds the tuning values for one detection run as an immutable serializable record. Each property
 * has a short JSON key and a default value, so a payload that leaves a key out decodes to that
 * default. The init block checks lower bounds on construction, so a decoded, copied or hand-built
 * instance that breaks a bound throws IllegalArgumentException.
 */
package com.zenratro.lib.entities.resources

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire keys come from SerialName, so renaming a property keeps the format, but changing a key
 * string breaks existing payloads.
 */
@Serializable
data class DetectionParameters(
    @SerialName("i") val documentId: String? = null,
    @SerialName("tn") val templateName: String? = null,
    @SerialName("cn") val cascadeName: String? = null,
    @SerialName("pr") val pyramidRange: Int = 12,
    @SerialName("pf") val pyramidFactor: Double = 0.95,
    @SerialName("ig") val isGray: Boolean = false,
    @SerialName("rf") val roiFactor: Double = 0.15,
    @SerialName("mfit") val minFactorImgTemplate: Double = 2.0,
    @SerialName("ta") val thresholdArea: Int = 35,
    @SerialName("pm") val prevMargin: Int = 2,
    @SerialName("r") val rectangles: Boolean = true,
    @SerialName("s") val scale: Double = 1.05,
    @SerialName("mdh") val minDivisorHeight: Double = 1.0,
    @SerialName("mdw") val minDivisorWidth: Double = 1.0,
    @SerialName("mds") val minDivisorSize: Double = 1.0,
    @SerialName("mdhv") val minDivisorHeightVideo: Double = 1.0,
    @SerialName("mdwv") val minDivisorWidthVideo: Double = 1.0,
    @SerialName("n") val neighbours: Int = 4,
    @SerialName("ms") val minScore: Double = 0.43,
    // XML transformation factors
    @SerialName("xtfx") val xTransformFactorXml: Double = 0.0,
    @SerialName("ytfy") val yTransformFactorXml: Double = 0.0,
    @SerialName("wtfw") val widthTransformFactorXml: Double = 1.0,
    @SerialName("htfh") val heightTransformFactorXml: Double = 1.0,
    // Template transformation factors
    @SerialName("xtft") val xTransformFactorTemplate: Double = 0.0,
    @SerialName("ytft") val yTransformFactorTemplate: Double = 0.0,
    @SerialName("wtft") val widthTransformFactorTemplate: Double = 1.0,
    @SerialName("htft") val heightTransformFactorTemplate: Double = 1.0
) {

    // Checks run after every property is set, including through copy(), so copy() with an
    // out-of-range value also throws. Every check is an inclusive lower bound. pyramidRange,
    // pyramidFactor, roiFactor, minFactorImgTemplate, thresholdArea and prevMargin are never
    // checked.
    init {
        // Inclusive bound: a scale of 1.0 passes, 0.99 throws, and the default of 1.05 passes.
        require(scale >= MINIMUM_SCALE) { "The scale must not be lower than $MINIMUM_SCALE" }
        require(minDivisorHeight >= MINIMUM_DIVISOR_VALUE) { "The divisor height must not be lower than $MINIMUM_DIVISOR_VALUE" }
        require(minDivisorWidth >= MINIMUM_DIVISOR_VALUE) { "The divisor width must not be lower than $MINIMUM_DIVISOR_VALUE" }
        require(minDivisorSize >= MINIMUM_DIVISOR_VALUE) { "The divisor size must not be lower than $MINIMUM_DIVISOR_VALUE" }
        require(minDivisorHeightVideo >= MINIMUM_DIVISOR_VALUE) { "The divisor height for video must not be lower than $MINIMUM_DIVISOR_VALUE" }
        require(minDivisorWidthVideo >= MINIMUM_DIVISOR_VALUE) { "The divisor width for video must not be lower than $MINIMUM_DIVISOR_VALUE" }
        // Zero neighbours is accepted and -1 throws.
        require(neighbours >= MINIMUM_NEIGHBOURS_NUMBER) { "The number of neighbours must not be lower than $MINIMUM_NEIGHBOURS_NUMBER" }
        // The Double is compared with an Int constant, so 0.0 passes, -0.01 throws, and the
        // message prints "0".
        require(minScore >= MINIMUM_SCORE_VALUE) { "The minimum score must not be lower than $MINIMUM_SCORE_VALUE" }
        // The XML and template checks share the same four minimum constants, so changing one bound
        // changes it for both sets.
        require(xTransformFactorXml >= X_TRANSFORMATION_FACTOR_MIN) { "XML X transformation factor must not be lower than $X_TRANSFORMATION_FACTOR_MIN" }
        require(yTransformFactorXml >= Y_TRANSFORMATION_FACTOR_MIN) { "XML Y transformation factor must not be lower than $Y_TRANSFORMATION_FACTOR_MIN" }
        // The width and height defaults equal their minimum, so 1.0 passes and 0.9 throws.
        require(widthTransformFactorXml >= WIDTH_TRANSFORMATION_FACTOR_MIN) { "XML width transform factor must not be lower than $WIDTH_TRANSFORMATION_FACTOR_MIN" }
        require(heightTransformFactorXml >= HEIGHT_TRANSFORMATION_FACTOR_MIN) { "XML height transform factor must not be lower than $HEIGHT_TRANSFORMATION_FACTOR_MIN" }
        require(xTransformFactorTemplate >= X_TRANSFORMATION_FACTOR_MIN) { "X transformation factor must not be lower than $X_TRANSFORMATION_FACTOR_MIN" }
        require(yTransformFactorTemplate >= Y_TRANSFORMATION_FACTOR_MIN) { "Y transformation factor must not be lower than $Y_TRANSFORMATION_FACTOR_MIN" }
        require(widthTransformFactorTemplate >= WIDTH_TRANSFORMATION_FACTOR_MIN) { "Width transformation factor must not be lower than $WIDTH_TRANSFORMATION_FACTOR_MIN" }
        require(heightTransformFactorTemplate >= HEIGHT_TRANSFORMATION_FACTOR_MIN) { "Height transformation factor must not be lower than $HEIGHT_TRANSFORMATION_FACTOR_MIN" }
    }

    // These private bounds are used only by the init checks and their messages.
    companion object {
        private const val X_TRANSFORMATION_FACTOR_MIN = 0.0
        private const val Y_TRANSFORMATION_FACTOR_MIN = 0.0
        private const val WIDTH_TRANSFORMATION_FACTOR_MIN = 1.0
        private const val HEIGHT_TRANSFORMATION_FACTOR_MIN = 1.0
        private const val MINIMUM_DIVISOR_VALUE = 1.0
        private const val MINIMUM_NEIGHBOURS_NUMBER = 0
        private const val MINIMUM_SCALE = 1.0
        /**
         * Declared as an Int, unlike the Double bounds above it.
         */
        private const val MINIMUM_SCORE_VALUE = 0
    }
}
