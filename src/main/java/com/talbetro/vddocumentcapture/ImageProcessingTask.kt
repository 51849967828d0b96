/*
 * Decodes a captured JPEG into RGBA pixels, shrinks them when they are over the megapixel limit,
 * turns them upright, and moves the detection rectangle to match each change. The JPEG is encoded
 * again only when the pixels changed. A SHA-256 digest of the artifact class name is appended, and
 * metadata is written onto the result when that succeeds. The abstract deliver then receives the
 * pixels, the JPEG, the final resolution and the moved detection. Only after deliver returns is
 * the delegate told to finish on the UI thread.
 */
package com.talbetro.vddocumentcapture

import android.content.Context

import com.talbetro.vddocumentcapture.other.VDEnums
import com.zenratro.camera.picture.Picture
import com.zenratro.camera.resolution.Resolution
import com.zenratro.graphics.ImageUtils
import com.zenratro.log.Log
import com.zenratro.math.geometry.Matrix
import com.zenratro.math.geometry.Rectangle
import com.zenratro.math.geometry.Vector2
import com.zenratro.metadata.ExifMetadataIO
import com.zenratro.bidicode.entities.BidiCodeInfo
import com.zenratro.metadata.entities.ArtifactClass
import com.zenratro.metadata.entities.IntegrityCalculation

import java.nio.ByteBuffer

import kotlin.math.abs

abstract class ImageProcessingTask(
  val maxMegapixels: Double,
  val context: Context,
  val delegate: CaptureCallback,
  captureType: VDEnums.VDCaptureType,
  val picture: Picture,
  val detection: Rectangle,
  val artifactClass: ArtifactClass,
  val bidiCodes: List<BidiCodeInfo>
) : Runnable {
  val imageUtils = ImageUtils()

  override fun run() {
    val rotation = picture.rotation
    // Both the picture's buffer and its resolution must be set, or run throws.
    val sourceBuffer: ByteBuffer = picture.buffer!!
    val rgbImageResolution: Resolution = picture.resolution!!
    var previousDetection: Rectangle = detection

    val rgbBuffer = ByteBuffer.allocateDirect(
      ImageUtils.calculateBufferSizeForRgba(
        rgbImageResolution.width,
        rgbImageResolution.height
      )
    )
    imageUtils.decompressJpeg(sourceBuffer, rgbBuffer, rgbImageResolution.width, rgbImageResolution.height)
    var pixelBuffer: ByteBuffer = rgbBuffer

    var imageResolution: Resolution = rgbImageResolution

    // Resizes only when the image is more than half a megapixel above the limit and its aspect
    // ratio is within 0.005 of the optimal ratio. For example, 4000x3000 is 12 MP, so a limit of 8
    // resizes it if the ratio matches.
    val hasResized = if (rgbImageResolution.width * rgbImageResolution.height / 1e6 > maxMegapixels + 0.5 &&
        abs(rgbImageResolution.aspectRatio - Resolution.OPTIMAL_ASPECT_RATIO.aspectRatio) < 0.005f) {

      val nextResolution: Resolution = Resolution.findOptimalResolutionForMegapixels(maxMegapixels.toFloat())!!
      val resizedBuffer = ByteBuffer.allocateDirect(
        ImageUtils.calculateBufferSizeForRgba(
          nextResolution.width,
          nextResolution.height
        )
      )
      imageUtils.scaleTo(
        rgbBuffer, resizedBuffer,
        rgbImageResolution.width, rgbImageResolution.height,
        nextResolution.width, nextResolution.height
      )
      pixelBuffer = resizedBuffer
      imageResolution = nextResolution

      // Scale the detection to the downscaled image
      val previousImageSize = Vector2.from(rgbImageResolution.toPoint())
      val newSize = Vector2.from(nextResolution.toPoint())
      // These are per-axis factors of new size over old size, so the detection's position and size
      // shrink by the same ratios as the pixels.
      val scaleValues: Vector2 = newSize / previousImageSize
      val transform: Matrix = Matrix.scale(scaleValues.x, scaleValues.y)
      previousDetection = previousDetection * transform
      true
    } else false

    var hasRotated = false
    if (rotation != 0) {
      // The rotation is written back into pixelBuffer, so compression and delivery see the upright
      // pixels. The detection turns clockwise with them, and 90 or 270 swaps width and height.
      imageUtils.rotateUp(
        pixelBuffer, imageResolution.width, imageResolution.height, rotation
      )
      val w = imageResolution.width.toDouble()
      val h = imageResolution.height.toDouble()
      val p = previousDetection.position
      val d = previousDetection.dimensions
      previousDetection = when (rotation) {
        // At 90 degrees in a 400x300 image, a box at (10,20) sized 50x60 becomes a box at (220,10)
        // sized 60x50.
        90 -> Rectangle(h - p.y - d.y, p.x, d.y, d.x)
        180 -> Rectangle(w - p.x - d.x, h - p.y - d.y, d.x, d.y)
        else -> Rectangle(p.y, w - p.x - d.x, d.y, d.x)
      }
      // Any rotation other than 90 or 180, including 270, takes the else branch above. Only 180
      // keeps the width and height as they were.
      if (rotation != 180) imageResolution = Resolution.create(imageResolution.height, imageResolution.width)
      hasRotated = true
    }

    // The original JPEG is reused unless the pixels were changed
    var jpegBuffer: ByteBuffer = sourceBuffer
    var jpegLength = jpegBuffer.limit()
    if (hasResized || hasRotated) {
      // The output space is sized as the raw RGBA size of the decoded image, and compressJpeg
      // returns the length it used.
      jpegBuffer =
        ByteBuffer.allocateDirect(ImageUtils.calculateBufferSizeForRgba(rgbImageResolution.width, rgbImageResolution.height))

      jpegLength = imageUtils.compressJpeg(
        pixelBuffer, jpegBuffer,
        imageResolution.width, imageResolution.height
      )
    }
    // Flipping resets the position to zero so the copy below reads from the start of the data.
    if (jpegBuffer.position() != 0) jpegBuffer.flip()

    val jpegBytes = ByteArray(jpegLength).apply { jpegBuffer.get(this) }

    // Append a SHA-256 digest of the artifact class name to the JPEG data
    val artifactClassId = artifactClass.className.toByteArray()
    val hash = IntegrityCalculation.hashString(artifactClassId, "SHA-256")
    // The digest follows the JPEG bytes directly, and SHA-256 adds 32 bytes.
    val imageAndSignature = ByteArray(jpegLength + hash.size)
    System.arraycopy(jpegBytes, 0, imageAndSignature, 0, jpegBytes.size)
    System.arraycopy(hash, 0, imageAndSignature, jpegBytes.size, hash.size)
    var jpeg: ByteArray = imageAndSignature
    // If writing metadata throws IllegalStateException, the error is logged and the JPEG is
    // delivered with the digest but without metadata.
    try {
      jpeg = ExifMetadataIO.writeSydeVioMetadata(
        context, "4.24.1", imageAndSignature,
        bidiCodes, artifactClass
      )
    } catch (e: IllegalStateException) {
      Log.e("v1", e)
    }

    deliver(pixelBuffer, jpeg, imageResolution, previousDetection)
    (delegate as CaptureResultHandler).finishOnUiThread()
  }

  /**
   * Subclasses receive upright RGBA pixels that match resolution, the final JPEG, and the
   * detection in the same coordinates as those pixels.
   */
  abstract fun deliver(
    image: ByteBuffer,
    compressed: ByteArray,
    resolution: Resolution,
    detection: Rectangle
  )
}
