package com.zenratro.detect.spatial.face

import android.content.Context
import com.zenratro.detect.spatial.SpatialObjectDetector

/**
 * Creates the spatial detector that finds a face in a frame.
 */
interface SpatialFaceDetectorFactory {
    fun createSpatialFaceDetector(context: Context): SpatialObjectDetector
}
