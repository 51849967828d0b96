package com.zenratro.lib.entities.resources

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the different card sides, [OBVERSE] or [REVERSE].
 *
 * @property id Id value of the [Side]
 */
@Serializable
enum class Side(val id: Int) {
    /**
     * Encoded as "o" or "r"; the id is not serialized.
     */
    @SerialName("o")
    OBVERSE(0),

    @SerialName("r")
    REVERSE(1)
}
