package com.zenratro.detect.sequence.context

import com.zenratro.detect.DetectableObjectConfiguration
import com.zenratro.detect.DetectionMode
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory

/**
 * An [DocumentSequentialAnalysisContext] contains all state regarding sequential document
 * recognition.
 *
 * It parameterizes all the basic operations, setting, and data regarding the image processing and
 * document detection process. It can also include data for processing optimization.
 */
interface DocumentSequentialAnalysisContext : SequentialAnalysisContext {
    /**
     * These times are read-only, while the matching max frame counts below are mutable and typed
     * as Double.
     */
    val captureTime: Double
    val centeredTime: Double
    var captureMaxFrameCount: Double
    var centeredMaxFrameCount: Double
    var detectionMode: DetectionMode
    var lastDetectionMode: DetectionMode
    var detectionModeIndex: Int
    val documentIds: MutableList<String>
    /**
     * Elements are looked up by document-type identifier. Only the rectangle detector is
     * mandatory; the cascade and template detectors may be null.
     */
    val documentMap: MutableMap<String, DocumentDetectorElement>
    /**
     * This stays null until a document is chosen, and getConfiguration in the base visitor throws
     * while it is null.
     */
    var documentDetectorElement: DocumentDetectorElement?
    var documentDetectorFactory: SpatialObjectDetectorFactory
    var documentIndex: Int

    /**
     * Simple container for a document configuration and its detectors.
     *
     * Used for a fast access to any document regarding its document-type identifier.
     *
     * @param id the document-type identifier.
     * @param configuration an instance of [DetectableObjectConfiguration].
     * @param cascadeDetector an instance of [SpatialObjectDetector].
     * @param rectangleDetector an instance of [SpatialObjectDetector].
     * @param templateDetector an instance of [SpatialObjectDetector].
     */
    data class DocumentDetectorElement(
        val id: String,
        val configuration: DetectableObjectConfiguration,
        var cascadeDetector: SpatialObjectDetector? = null,
        var rectangleDetector: SpatialObjectDetector,
        var templateDetector: SpatialObjectDetector? = null
    )
}
