package com.zenratro.lib.entities.resources.bidicode

import com.zenratro.lib.entities.resources.Region
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The [BidiCode] class represents the decoded information of data included in a card BIDI code.
 *
 * @property type Type of bidi code. See [BidiType]
 * @property isEncrypted Boolean that represents if data are encrypted within the BIDI
 * @property region Region of the whole image that contains the BIDI.
 */
@Serializable
data class BidiCode(
    @SerialName("t") val type: BidiType,
    @SerialName("e") val isEncrypted: Boolean,
    @SerialName("r") val region: Region
)
