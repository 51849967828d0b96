package com.zenratro.lib.entities.resources

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Region composed by [x], [y] [width] and [height].
 *
 * @property x The horizontal coordinate of the upper left corner of the rectangle.
 * @property y The vertical coordinate of the upper left corner of the rectangle.
 * @property width The rectangle `Width`.
 * @property height The rectangle `height`.
 */
@Serializable
data class Region(
    val x: Float,
    val y: Float,
    @SerialName("w") val width: Float,
    @SerialName("h") val height: Float
)
