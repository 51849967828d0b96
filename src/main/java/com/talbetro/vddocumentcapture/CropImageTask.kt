/*
 * Cuts a padded region around the detection out of the delivered RGBA image, JPEG-encodes it and
 * saves it through the delegate as a CaptureResultHandler. It then passes the unchanged arguments
 * on to the parent deliver.
 */
package com.talbetro.vddocumentcapture

import android.content.Context

import com.talbetro.vddocumentcapture.other.VDEnums
import com.zenratro.camera.picture.Picture
import com.zenratro.camera.resolution.Resolution
import com.zenratro.graphics.ImageUtils
import com.zenratro.math.geometry.Rectangle
import com.zenratro.bidicode.entities.BidiCodeInfo
import com.zenratro.metadata.entities.ArtifactClass

import java.nio.ByteBuffer

import kotlin.math.roundToInt

internal class CropImageTask(
  maxMegapixels: Double,
  context: Context,
  delegate: CaptureCallback,
  captureType: VDEnums.VDCaptureType,
  picture: Picture,
  detection: Rectangle,
  artifactClass: ArtifactClass,
  bidiCodes: List<BidiCodeInfo>
) : BasePictureProcessor(
  maxMegapixels,
  context,
  delegate,
  captureType,
  picture,
  detection,
  artifactClass,
  bidiCodes
) {
  override fun deliver(
    image: ByteBuffer,
    compressed: ByteArray,
    resolution: Resolution,
    detection: Rectangle) {

    // Expand the detection by a margin, clamped to the image bounds
    val marginPercentage = 0.05
    // The margin comes from the image height and is used on both axes, so a height of 1000 gives
    // 50 pixels.
    val margin = (marginPercentage * resolution.height).roundToInt()
    var leftOffset: Int = detection.position.x.roundToInt() - margin
    var topOffset: Int = detection.position.y.roundToInt() - margin
    // Offsets are clamped at zero so the crop never starts outside the image.
    if (leftOffset < 0) leftOffset = 0
    if (topOffset < 0) topOffset = 0

    var cropWidth: Int = margin
    // A second margin is added only when the left edge was not clamped. With margin 50, x 30 and
    // width 400, the offset clamps to 0 and the width is 450.
    cropWidth = cropWidth * (if (leftOffset != 0) 2 else 1) + detection.dimensions.x.roundToInt()
    // Trims the width so the crop ends at the image's right edge, and the height is trimmed the
    // same way below.
    if (leftOffset + cropWidth > resolution.width) cropWidth = resolution.width - leftOffset
    var cropHeight: Int = margin
    cropHeight = cropHeight * (if (topOffset != 0) 2 else 1) + detection.dimensions.y.roundToInt()
    if (topOffset + cropHeight > resolution.height) cropHeight = resolution.height - topOffset

    val croppedBuffer =
      ByteBuffer.allocateDirect(ImageUtils.calculateBufferSizeForRgba(cropWidth, cropHeight))
    imageUtils.crop(
      image, croppedBuffer,
      resolution.width, resolution.height,
      leftOffset, topOffset, cropWidth, cropHeight
    )

    val jpegBuffer =
      ByteBuffer.allocateDirect(ImageUtils.calculateBufferSizeForRgba(cropWidth, cropHeight))
    val jpeg = ByteArray(
      imageUtils.compressJpeg(croppedBuffer, jpegBuffer, cropWidth, cropHeight)
    )
    // Copies the compressed bytes into the array, starting at the buffer's current position. The
    // count comes from compressJpeg's return value.
    jpegBuffer[jpeg]

    (delegate as CaptureResultHandler).saveCapture(jpeg, false)
    super.deliver(image, compressed, resolution, detection)
  }
}
