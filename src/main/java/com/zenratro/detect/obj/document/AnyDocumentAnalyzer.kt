package com.zenratro.detect.obj.document

import com.zenratro.detect.Request
import com.zenratro.detect.obj.ObjectDetector
import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.lib.entities.resources.Document

/**
 * A document detector that routes each request to one of two detectors:
 *  - [passportDetector]: used when exactly one object identifier is requested and it is a passport
 *  - [rectangleDetector]: used for every other request, detecting rectangular objects
 *  (like ID cards, driving license, etc.)
 * 
 * @param passportDetector the detector that will detect passports
 * @param rectangleDetector the detector that will detect any forms of rectangular objects
 */
class AnyDocumentAnalyzer(
    val passportDetector: SequenceObjectDetector,
    val rectangleDetector: SequenceObjectDetector
) : ObjectDetector<SequentialDetectionResult> {
    override fun isIntelligent(): Boolean = false

    /**
     * The results of both initializations are ignored, so this always reports true.
     */
    override fun initialize(): Boolean {
        rectangleDetector.initialize()
        passportDetector.initialize()
        return true
    }

    override fun request(request: Request): SequentialDetectionResult {
        val objectIdentifierCollection = request.objectIdentifierCollection

        // This check runs first because elements.first() below relies on a non-empty collection.
        if (!objectIdentifierCollection.containsAnything)
            throw IllegalArgumentException("You must pass at least one object identifier to this objectDetector.")

        val elements = objectIdentifierCollection.elements

        val passport = Document.isPassport(elements.first())
        // Only a single passport identifier selects the passport detector. A passport mixed with
        // other identifiers goes to the rectangle detector.
        val passportDetectorRequested = objectIdentifierCollection.containsOne && passport
        val objectDetector = if (passportDetectorRequested) passportDetector else rectangleDetector

        return objectDetector.request(request)
    }

    /**
     * The results of both finishes are ignored, so this always reports true.
     */
    override fun finish(): Boolean {
        rectangleDetector.finish()
        passportDetector.finish()
        return true
    }
}
