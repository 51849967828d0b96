/*
 * Extends the default delivery by asking a document crop provider for a crop of the detected
 * rectangle in the captured frame. When a crop comes back, it is JPEG-compressed into a direct
 * buffer, copied out to an array and saved with the flag true. The base deliver then saves the
 * full picture, so a successful crop produces two saves in that order.
 */
package com.talbetro.vddocumentcapture

import android.content.Context
import com.talbetro.vddocumentcapture.other.VDEnums
import com.zenratro.camera.picture.Picture
import com.zenratro.camera.resolution.Resolution
import com.zenratro.detect.spatial.bridge.DefaultSpatialObjectDetectorFactory
import com.zenratro.graphics.Frame
import com.zenratro.graphics.ImageUtils
import com.zenratro.math.geometry.Rectangle
import com.zenratro.bidicode.entities.BidiCodeInfo
import com.zenratro.metadata.entities.ArtifactClass
import com.zenratro.obj.CropRequest
import com.zenratro.obj.DocumentCropProviderFactory
import java.nio.ByteBuffer

internal class CropDetectionProcessor(
    maxMegaPixels: Double,
    context: Context,
    delegate: CaptureCallback,
    captureType: VDEnums.VDCaptureType,
    picture: Picture,
    detection: Rectangle,
    artifactClass: ArtifactClass,
    bidiCodes: List<BidiCodeInfo>

) : BasePictureProcessor(
    maxMegaPixels,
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
         detection: Rectangle
    ) {

        // Use SDK to parse BGRA bytes and obtain crop of the detected document
        val objectDetectorFactory = DefaultSpatialObjectDetectorFactory()
        val cropProviderFactory = DocumentCropProviderFactory(imageUtils, objectDetectorFactory )
        // The raw image buffer is wrapped as a BGRA frame using the picture resolution, so its
        // bytes are read as BGRA pixels of that width and height.
        val frame = Frame.createBgra(image, resolution.width, resolution.height, 0)
        val cropProvider =  cropProviderFactory.create(context)
        val response = cropProvider.request(CropRequest.Builder().frame(frame).detectedObject(detection).build())
        // A response without a crop saves only the full picture.
        val crop = response.crop
        if (crop == null) {
            super.deliver(image, compressed, resolution, detection)
            return
        }
        //Create a Byte buffer and compress the crop data on to it
        val cropData = crop.data
        val dimensions = crop.dimensions
        // The output buffer is sized for the uncompressed RGBA crop, which leaves the JPEG encoder
        // room for its compressed result.
        val targetBuffer = ByteBuffer.allocateDirect(ImageUtils.calculateBufferSizeForRgba(dimensions))
        val compressedSize = imageUtils.compressJpeg(cropData,targetBuffer,dimensions.width,dimensions.height)
        // Flipping sets the limit to the written length and rewinds to zero, so the following get
        // reads the JPEG bytes from the start; for example, after 5000 written bytes, position
        // 5000 becomes limit 5000 and position 0.
        if (targetBuffer.position() != 0) {
            targetBuffer.flip()
        }
        val compressedArray = ByteArray(compressedSize)
        targetBuffer.get(compressedArray)
        // pass the cropped bytes to the delegate
        (delegate as CaptureResultHandler).saveCapture(compressedArray, true)
        super.deliver(image, compressed , resolution, detection)
    }
}
