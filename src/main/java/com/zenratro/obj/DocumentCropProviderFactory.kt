/*
 * Builds document crop providers: each create call asks the injected detector factory for a
 * rectangle detector bound to the given context, then wraps it with the shared image utilities and
 * crop margin in a new DocumentCropProvider.
 */
package com.zenratro.obj

import android.content.Context

import androidx.annotation.Keep

import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.graphics.ImageUtils

@Keep
class DocumentCropProviderFactory(
    val cropMargin: Double = 0.06,
    val imageUtils: ImageUtils = ImageUtils(),
    val spatialObjectDetectorFactory: SpatialObjectDetectorFactory,
) : ObjectCropProviderFactory {

    /**
     * Lets callers that cannot use Kotlin default arguments pass only the detector factory,
     * keeping the 0.06 margin and a new ImageUtils.
     */
    constructor(spatialObjectDetectorFactory: SpatialObjectDetectorFactory) : this(
        cropMargin = 0.06,
        imageUtils = ImageUtils(),
        spatialObjectDetectorFactory = spatialObjectDetectorFactory
    )

    constructor(
        imageUtils: ImageUtils,
        spatialObjectDetectorFactory: SpatialObjectDetectorFactory
    ) : this(
        cropMargin = 0.06,
        imageUtils = imageUtils,
        spatialObjectDetectorFactory = spatialObjectDetectorFactory
    )

    override fun create(context: Context): ObjectCropProvider {
        val spatialObjectDetector =
            spatialObjectDetectorFactory.createRectangleSpatialObjectDetector(context, null)
        // Each call builds a fresh detector and provider; none are cached.
        return DocumentCropProvider(imageUtils, spatialObjectDetector, cropMargin)
    }
}
