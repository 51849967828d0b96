/*
 * Carries a crop's outcome: the originating request, an optional cropped frame and the crop area.
 * It is built only through the chained Builder.
 */
package com.zenratro.obj

import androidx.annotation.Keep
import com.zenratro.graphics.Frame
import com.zenratro.math.geometry.Rectangle

@Keep
class CropResult private constructor(
    val request: CropRequest,
    val crop: Frame? = null,
    val cropArea: Rectangle
) {
    @Keep
    data class Builder(
        var request: CropRequest? = null,
        var crop: Frame? = null,
        var cropArea: Rectangle? = null
    ) {

        fun request(value: CropRequest) = apply { this.request = value }
        fun crop(value: Frame) = apply { this.crop = value }
        fun cropArea(value: Rectangle) = apply { this.cropArea = value }
        fun build(): CropResult {
            // Throws IllegalArgumentException unless cropArea and request are set; crop may stay
            // null.
            val cropArea = requireNotNull(this.cropArea)
            val request = requireNotNull(this.request)
            return CropResult(request, this.crop, cropArea)
        }

    }
}
