package com.zenratro.detect.sequence.face

import android.content.Context
import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.util.FpsCalculator

/**
 * Creates the sequential face detectors of still captures and of videos.
 */
interface SequenceFaceDetectorFactory {
    fun createImageFaceDetector(context: Context, fpsCalculator: FpsCalculator): SequenceObjectDetector

    fun createVideoFaceDetector(context: Context, fpsCalculator: FpsCalculator): SequenceObjectDetector
}
