/*
 * Saves, besides the full picture, a crop of the captured image matching what the screen showed: a
 * full-width band centred vertically, whose height follows the display aspect ratio scaled to the
 * image width. The band is cropped into a direct buffer, JPEG-compressed and saved with the flag
 * true. The base deliver then saves the full picture.
 */
package com.talbetro.vddocumentcapture

import android.content.Context
import com.talbetro.vddocumentcapture.other.VDEnums
import com.zenratro.camera.picture.Picture
import com.zenratro.camera.resolution.Resolution
import com.zenratro.graphics.ImageUtils
import com.zenratro.math.geometry.Rectangle
import com.zenratro.math.geometry.Vector2
import com.zenratro.bidicode.entities.BidiCodeInfo
import com.zenratro.metadata.entities.ArtifactClass
import java.nio.ByteBuffer
import kotlin.math.roundToInt

internal class DisplayCropProcessor(
    context: Context,
    detection: Rectangle, maxMegaPixels: Double, picture: Picture, artifactClass: ArtifactClass, captureType: VDEnums.VDCaptureType, delegate: CaptureCallback, bidiCodes: List<BidiCodeInfo>, displaySize: Vector2
) : BasePictureProcessor(maxMegaPixels, context, delegate, captureType, picture, detection, artifactClass, bidiCodes) {

    private val displaySize: Vector2

    override fun deliver(
        image: ByteBuffer,
        compressed: ByteArray,
        resolution: Resolution,
        detection: Rectangle
    ) {


        val scaleFactor = resolution.width.toFloat() / displaySize.x
        val displayHeightInImage = (displaySize.y * scaleFactor).roundToInt().coerceAtMost(resolution.height)

        val cropLeft = 0
        // For a 1000x2000 image on a 500x800 display the scale is 2.0, the band is 1600 rows high
        // and starts at row 200, leaving 200 rows cut above and below.
        val cropTop = ((resolution.height - displayHeightInImage) / 2.0).roundToInt()

        val cropWidth = resolution.width
        val cropHeight = displayHeightInImage

        val unCompressedSize = ImageUtils.calculateBufferSizeForRgba(cropWidth, cropHeight)
        val tempDirectBuffer = ByteBuffer.allocateDirect(unCompressedSize)
        imageUtils.crop(image, tempDirectBuffer, resolution.width, resolution.height, cropLeft, cropTop, cropWidth, cropHeight)
        val compressedBuffer = ByteBuffer.allocateDirect(unCompressedSize)
        val compressedArray = ByteArray(imageUtils.compressJpeg(tempDirectBuffer, compressedBuffer, cropWidth, cropHeight))
        // Indexing a ByteBuffer with a ByteArray calls get(dst), copying as many bytes as the
        // array holds from the buffer's current position.
        compressedBuffer[compressedArray]
        (delegate as CaptureResultHandler).saveCapture(compressedArray, true)
        super.deliver(image, compressed, resolution, detection)
    }

    init {
        this.displaySize = displaySize
    }
}
