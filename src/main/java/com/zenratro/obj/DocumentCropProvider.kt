/*
 * Crops a document out of a frame. request first passes the frame's pixel buffer through
 * preProcessImage, then asks the spatial detector for a "crop" candidate. If the candidate is
 * empty, it falls back to the caller's rectangle and then to the whole frame. The chosen rectangle
 * is widened by cropMargin and clamped to the frame, and cropObject has ImageUtils.crop fill a
 * newly allocated BGRA frame with that area. The returned result always carries the final
 * rectangle as its crop area.
 */
package com.zenratro.obj

import androidx.annotation.Keep
import com.zenratro.detect.Request
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.graphics.Dimension
import com.zenratro.graphics.Frame
import com.zenratro.graphics.ImageEncoding
import com.zenratro.graphics.ImageUtils
import com.zenratro.math.geometry.Rectangle
import com.zenratro.math.geometry.Vector2
import java.nio.ByteBuffer
import kotlin.math.roundToInt

@Keep
class DocumentCropProvider(
    val imageUtils: ImageUtils = ImageUtils(),
    val objectDetector: SpatialObjectDetector,
    val cropMargin: Double = 0.06
) : ObjectCropProvider {

    override fun request(request: CropRequest): CropResult {
        val frame = request.frame
        val sourceDimensions = frame.dimensions

        // Pre-process image.
        var preProcessedImage = preProcessImage(frame.data, sourceDimensions, frame.orientation)

        // Run object detection
        var detectedObjectRectangle = detectObject(request, frame)

        // An empty detector candidate falls back to the rectangle the caller supplied.
        if (detectedObjectRectangle.isEmpty) {
            detectedObjectRectangle = request.detectedObject
        }

        // Protect against non-existent detection. Use full size if all fails.
        if (detectedObjectRectangle.isEmpty) {
            // As a last resort, it uses the whole frame anchored at the origin.
            detectedObjectRectangle = Rectangle(0, 0, sourceDimensions.width, sourceDimensions.height)
        }


        // The request is set now; the crop is added only in the branch below, and cropArea is set
        // just before building.
        val result = CropResult.Builder().request(request)

        // Crop resource to object rectangle.
        if (detectedObjectRectangle.isNotEmpty) {

            // Scale margin of detected object.
            detectedObjectRectangle =
                scaleMargin(detectedObjectRectangle, sourceDimensions.toPoint(), cropMargin)

            val preProcessedCrop = cropObject(preProcessedImage, sourceDimensions, detectedObjectRectangle)
            result.crop(preProcessedCrop)
        }

        // Even without a crop, the result reports the rectangle that was used.
        return result.cropArea(detectedObjectRectangle).build()
    }

    fun createGrayscaleFrame(src: ByteBuffer, dimensions: Dimension): Frame {
        // The buffer size comes from the grayscale calculation, and the frame is tagged GRAYSCALE
        // with orientation 0.
        val buffer = ByteBuffer.allocateDirect(ImageUtils.calculateBufferSizeForGrayscale(dimensions))
        // Convert the BGRA source into a single channel buffer.
        imageUtils.convertBgraToGrayscale(src, buffer, dimensions.width, dimensions.height)
        return Frame(buffer, dimensions, ImageEncoding.GRAYSCALE, 0)
    }

    fun preProcessImage(
        src: ByteBuffer,
        dimensions: Dimension,
        orientation: Int
    ): ByteBuffer {

        val width = dimensions.width
        val height = dimensions.height
        // Rotate image
        imageUtils.rotateUp(src, width, height, orientation)

        // Returns the very buffer passed in, so the result is whatever rotateUp left in it.
        return src
    }

    fun cropObject(
        src: ByteBuffer,
        dimensions: Dimension,
        detectedObject: Rectangle
    ): Frame {
        val cropDimensions = Dimension(detectedObject.dimensions)
        // A non-positive size from ImageUtils aborts with IllegalArgumentException before anything
        // is allocated.
        val requiredBufferSize = ImageUtils.calculateBufferSizeForRgba(dimensions)
            .takeIf { it > 0 }
            ?: throw IllegalArgumentException("The buffer for the crop can't be zero or negative.")

        val destBuffer = ByteBuffer.allocateDirect(requiredBufferSize)
        val frame = Frame(destBuffer, cropDimensions, ImageEncoding.BGRA, 0)

        // The position is rounded to whole pixels with halves rounded up; for example, x 12.5
        // becomes 13.
        imageUtils.crop(
            src,
            destBuffer,
            dimensions.width,
            dimensions.height,
            detectedObject.position.x.roundToInt(),
            detectedObject.position.y.roundToInt(),
            cropDimensions.width,
            cropDimensions.height
        )

        return frame
    }

    fun detectObject(request: CropRequest, frame: Frame): Rectangle {
        // Prepare request
        val objectDetectionRequestBuilder = Request.Builder()
            .frame(frame)
        // Reference and viewport are forwarded only when the caller set them.
        request.referenceObject?.run { objectDetectionRequestBuilder.referenceObject(this) }
        request.viewport?.run { objectDetectionRequestBuilder.viewport(this) }
        val objectDetectionRequest =
            objectDetectionRequestBuilder.actualDetection(request.detectedObject)
                .useCropAlgorithm(true)
                .objectIdentifiers(listOf("crop"))
                .build()

        // Process detection
        require(objectDetector.initialize())
        // TODO, handle error.
        val objectDetectionResult = objectDetector.request(objectDetectionRequest)
        // Both initialize and finish must return true, or require throws IllegalArgumentException.
        // The detector is set up and torn down on each call.
        require(objectDetector.finish())
        // TODO, handle error.
        return objectDetectionResult.candidate
    }

    /**
     * Grows the rectangle around its center, then clamps it to the parent. For example, 100×50 at
     * (10,10) with margin 0.06 becomes 106×53. It is moved back by (3,1.5) to (7,8.5).
     */
    fun scaleMargin(
        detectedObject: Rectangle,
        parentDimensions: Vector2,
        margin: Double
    ): Rectangle {
        // Calculate new rectangle dimensions.
        var adjustedDimensions = detectedObject.dimensions * (margin + 1.0)

        // Adjust rectangle position to new dimensions.
        val topLeftAdjustment = (adjustedDimensions - detectedObject.dimensions) / 2.0

        // Adjust with original position.
        var adjustedPosition = detectedObject.position - topLeftAdjustment

        // Compensate positions out of bounds.
        if (adjustedPosition.x < 0.0) {
            // Clamping x keeps the widened width, so the box shifts right instead of shrinking.
            adjustedPosition = Vector2(0.0, adjustedPosition.y)
        }

        if (adjustedPosition.y < 0.0) {
            adjustedPosition = Vector2(adjustedPosition.x, 0.0)
        }

        // Compensate dimensions out of bounds.
        val compensationDimensions = adjustedPosition + adjustedDimensions - parentDimensions
        // This is how far the far edge passes the parent. For example, x 600 plus width 106 in a
        // 640-wide frame gives 66, so the width drops to 40.
        if (compensationDimensions.x > 0.0) {
            adjustedDimensions = Vector2(adjustedDimensions.x - compensationDimensions.x, adjustedDimensions.y)
        }

        // The same trim applies to height; adjustedRw is the final size.
        val adjustedRw = if (compensationDimensions.y > 0.0) {
            Vector2(adjustedDimensions.x, adjustedDimensions.y - compensationDimensions.y)
        } else {
            adjustedDimensions
        }
        return Rectangle(
            adjustedPosition,
            adjustedRw
        )
    }

}
