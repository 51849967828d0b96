/*
 * Carries the input for a crop: a frame, a detected-object rectangle and optional reference and
 * viewport rectangles. Instances come only from the nested Builder, whose setters return the
 * builder for chaining and whose build checks the required fields.
 */
package com.zenratro.obj

import androidx.annotation.Keep
import com.zenratro.graphics.Frame
import com.zenratro.math.geometry.Rectangle

@Keep
class CropRequest private constructor(
    val frame: Frame,
    val detectedObject: Rectangle,
    val referenceObject: Rectangle? = null,
    val viewport: Rectangle? = null
) {
    @Keep
    data class Builder(
        var detectedObject: Rectangle? = null,
        var frame: Frame? = null,
        var referenceObject: Rectangle? = null,
        var viewport: Rectangle? = null
    ) {

        fun frame(value: Frame) = apply { this.frame = value }
        fun detectedObject(value: Rectangle) = apply { this.detectedObject = value }
        fun referenceObject(value: Rectangle) = apply { this.referenceObject = value }
        fun viewport(value: Rectangle) = apply { this.viewport = value }
        fun build(): CropRequest {
            // Throws IllegalArgumentException when detectedObject or frame was never set;
            // referenceObject and viewport may stay null.
            val detectedObject = requireNotNull(this.detectedObject)
            val frame = requireNotNull(this.frame)
            return CropRequest(frame, detectedObject, this.referenceObject, this.viewport)
        }

    }

}
