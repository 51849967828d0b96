/*
 * Gives the capture image-processing task its default delivery: the already compressed full
 * picture is saved through the delegate with the flag false. Subclasses that produce a crop call
 * this deliver after saving their own crop.
 */
package com.talbetro.vddocumentcapture

import android.content.Context
import com.talbetro.vddocumentcapture.other.VDEnums
import com.zenratro.camera.picture.Picture
import com.zenratro.camera.resolution.Resolution
import com.zenratro.math.geometry.Rectangle
import com.zenratro.bidicode.entities.BidiCodeInfo
import com.zenratro.metadata.entities.ArtifactClass
import java.nio.ByteBuffer

internal open class BasePictureProcessor(
    maxMegapixels: Double,
    context: Context,
    delegate: CaptureCallback,
    captureType: VDEnums.VDCaptureType,
    picture: Picture,
    detection: Rectangle,
    artifactClass: ArtifactClass,
    bidiCodes: List<BidiCodeInfo>

) : ImageProcessingTask(maxMegapixels, context, delegate, captureType, picture, detection, artifactClass, bidiCodes) {

    /**
     * The delegate must also be a CaptureResultHandler; otherwise the cast throws
     * ClassCastException before anything is saved.
     */
    override fun deliver(
        image: ByteBuffer,
        compressed: ByteArray,
        resolution: Resolution,
        detection: Rectangle
    ) {
        (delegate as CaptureResultHandler).saveCapture(compressed, false)
    }
}
