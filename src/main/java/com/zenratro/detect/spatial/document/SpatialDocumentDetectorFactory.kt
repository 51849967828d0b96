package com.zenratro.detect.spatial.document

import android.content.Context
import com.zenratro.detect.spatial.SpatialObjectDetector

/**
 * Creates the spatial detectors that find the document with the given identifier in a frame.
 */
interface SpatialDocumentDetectorFactory {
    fun createIntelligentSpatialDocumentDetector(context: Context, identifier: String): SpatialObjectDetector

    fun createNonIntelligentSpatialDocumentDetector(context: Context, identifier: String): SpatialObjectDetector

    fun createPassportSpatialDocumentDetector(context: Context, identifier: String): SpatialObjectDetector

    fun createRectangleSpatialDocumentDetector(context: Context, identifier: String): SpatialObjectDetector
}
