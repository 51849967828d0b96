/*
 * Describes one document side for serialization: which side it is, whether it is mandatory, and
 * optional person face, stencil name, Mrz, flash flag, bidi codes and detection parameters.
 */
package com.zenratro.lib.entities.resources

import com.zenratro.lib.entities.resources.bidicode.BidiCode
import com.zenratro.lib.entities.resources.mrz.Mrz
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only side and mandatory must be present in input. isIntelligent has no backing field, so it is
 * never serialized, and it reads false when detectionParameters is null.
 */
@Serializable
data class DocumentFace(
    @SerialName("s") val side: Side,
    @SerialName("m") val mandatory: Boolean,
    @SerialName("p") val personFace: PersonFace? = null,
    @SerialName("t") val stencilName: String? = null,
    @SerialName("z") val mrz: Mrz? = null,
    @SerialName("f") val flash: Boolean = false,
    @SerialName("b") val bidiCodes: List<BidiCode>? = null,
    @SerialName("d") val detectionParameters: DetectionParameters? = null
) {
    // True when detection parameters are set and do not use rectangles.
    val isIntelligent: Boolean
        get() = detectionParameters?.rectangles == false
}
