/*
 * The contract for getting a sequential detector per document strategy: intelligent,
 * non-intelligent, passport or rectangle. Each method takes the Android context and the frame-rate
 * calculator, and returns the common SequenceObjectDetector type.
 */
package com.zenratro.detect.sequence.document

import android.content.Context
import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.util.FpsCalculator

/**
 * Creates the sequential document detectors, one per detection strategy.
 */
interface SequenceDocumentDetectorFactory {
    fun createIntelligentSequenceObjectDetector(context: Context, fpsCalculator: FpsCalculator): SequenceObjectDetector

    fun createNonIntelligentSequenceObjectDetector(context: Context, fpsCalculator: FpsCalculator): SequenceObjectDetector

    fun createPassportSequenceObjectDetector(context: Context, fpsCalculator: FpsCalculator): SequenceObjectDetector

    fun createRectangleSequenceObjectDetector(context: Context, fpsCalculator: FpsCalculator): SequenceObjectDetector
}
