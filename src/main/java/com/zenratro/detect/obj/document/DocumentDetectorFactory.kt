/*
 * Each method takes a Context and returns a detector whose result type tells the two kinds apart.
 * Detectors returning a SpatialDetectionResult judge one frame. Those returning a
 * SequentialDetectionResult build up their result over many frames. Any, image and passport
 * documents have both kinds, while smart documents and video have only the sequential one.
 */
package com.zenratro.detect.obj.document

import android.content.Context
import com.zenratro.detect.obj.ObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.detect.spatial.SpatialDetectionResult

/**
 * Creates the document detectors: single-frame detectors and sequential analyzers for any
 * document, a given document list, passports, and videos.
 */
interface DocumentDetectorFactory {
    fun createAnyDocumentAnalyzer(context: Context): ObjectDetector<SequentialDetectionResult>

    fun createAnyDocumentDetector(context: Context): ObjectDetector<SpatialDetectionResult>

    fun createImageDocumentAnalyzer(context: Context): ObjectDetector<SequentialDetectionResult>

    fun createImageDocumentDetector(context: Context): ObjectDetector<SpatialDetectionResult>

    fun createPassportAnalyzer(context: Context): ObjectDetector<SequentialDetectionResult>

    fun createPassportDetector(context: Context): ObjectDetector<SpatialDetectionResult>

    fun createSmartDocumentAnalyzer(context: Context): ObjectDetector<SequentialDetectionResult>

    fun createVideoDocumentDetector(context: Context): ObjectDetector<SequentialDetectionResult>
}
