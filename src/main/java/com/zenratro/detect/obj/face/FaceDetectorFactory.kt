package com.zenratro.detect.obj.face

import android.content.Context
import com.zenratro.detect.obj.ObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.spatial.SpatialDetectionResult

/**
 * Creates the face detectors: a single-frame analyzer, and sequential detectors for still
 * captures and videos.
 */
interface FaceDetectorFactory {
    fun createImageFaceAnalyzer(context: Context): ObjectDetector<SpatialDetectionResult>

    fun createImageFaceDetector(context: Context): ObjectDetector<SequentialDetectionResult>

    fun createVideoFaceDetector(context: Context): ObjectDetector<SequentialDetectionResult>
}
