package com.zenratro.detect.obj.document

import com.zenratro.detect.ObjectConfigurationCollection
import com.zenratro.detect.ObjectIdentifierCollection
import com.zenratro.detect.Request
import com.zenratro.detect.sequence.SequenceObjectDetector
import com.zenratro.detect.sequence.SequentialDetectionResult
import com.zenratro.lib.entities.resources.Document
import com.zenratro.lib.entities.resources.Side
import com.zenratro.vdlibraryimageprocessing.CaptureType

/**
 * Implementation of [DocumentDetector] for objectDetectors which are able to detect documents through their
 * features (intelligent).
 * An instance of this object should be used for detecting documents.
 *
 * It includes and performs the next tasks:
 *  - Detect basic and other types of documents automatically.
 *  - Delegate detection on different objectDetectors depending on supported document configurations.
 *
 *  @property configurationCollection The [ObjectConfigurationCollection] instance that provide information about the
 *  specific details of the configurations supported by this object. It will be used in order to know how to map a
 *  [Request] to a specific objectDetector.
 *  @property intelligentDetector The [SequenceObjectDetector] that will be used when standard detection is used and
 *  intelligent/smart documents are found.
 *  @property nonIntelligentDetector The [SequenceObjectDetector] that will be used when standard detection is used and
 *  non intelligent/smart documents are found.
 *  @property passportDetector The [SequenceObjectDetector] that will be used when passport/MRZ detection is used.
 *  @property rectangleDetector The [SequenceObjectDetector] that will be used on the reverse side when only some of
 *  the requested documents are intelligent.
 */
@Suppress("MemberVisibilityCanBePrivate")
internal class SmartDocumentAnalyzer internal constructor(
    captureType: CaptureType,
    captureSide: Side,
    val configurationCollection: ObjectConfigurationCollection,
    val intelligentDetector: SequenceObjectDetector,
    val nonIntelligentDetector: SequenceObjectDetector,
    val passportDetector: SequenceObjectDetector,
    val rectangleDetector: SequenceObjectDetector
) : DocumentDetector(captureType, captureSide) {

    /**
     * Reset on each request that passes the identifier check and set only when the intelligent
     * detector is chosen, so it reflects the last such request alone.
     */
    var intelligentDetection: Boolean = false

    /**
     * Whether the last detection request was handled by the intelligent detector.
     *
     * @return True if the intelligent detector was used. False otherwise
     */
    override fun isIntelligent(): Boolean = intelligentDetection

    /*
        ************************************************************************************************************
        ****************************************** LIFE CYCLE ******************************************************
        ************************************************************************************************************
     */

    /**
     * Initializes the detection engine and any "dependant" object factory that should be initialized
     * This method will instantiate/initialize all the internal resources needed for detecting documents.
     *
     * To release all the resources that should be released you must call [finish].
     *
     * @return True always
     *
     * @see finish
     */
    override fun initialize(): Boolean {
        /* Initialize all internal objectDetectors */
        rectangleDetector.initialize()
        // All four detectors are initialized up front, whether or not any request will reach them.
        passportDetector.initialize()
        nonIntelligentDetector.initialize()
        intelligentDetector.initialize()
        return true
    }

    /*
        ************************************************************************************************************
        ***************************************** OBJECT DETECTION *************************************************
        ************************************************************************************************************
     */
    /**
     * Sends a detection request with the given parameters. For the current implementation, if a document is going to be
     * detected, then, it will create and perform the whole detection process transparently, hiding all the
     * implementation specifics from the caller
     *
     * @param request The detection request to be processed. This object contains all
     * the information needed to process the request. See the documentation of the [Request.Builder] for more
     * information.
     *
     * @return [SequentialDetectionResult] of the detector chosen for the requested object identifiers.
     *
     * @throws IllegalArgumentException If the request does not contain any object identifier.
     *
     * @see SequentialDetectionResult
     */
    override fun request(request: Request): SequentialDetectionResult {
        val objectIdentifierCollection = request.objectIdentifierCollection
        val objectIdentifiers = objectIdentifierCollection.elements
        // The intelligence checks below consider only the configurations of the requested
        // identifiers.
        val objectConfigurationCollection = configurationCollection.subset(objectIdentifiers)

        // Must come before objectIdentifiers.first() below, which needs at least one identifier.
        // An empty collection throws IllegalArgumentException here.
        require(objectIdentifierCollection.containsAnything) {
            "You must pass at least one object identifier to this objectDetector."
        }

        // Stays false on every path except the all-intelligent one, so the caller's rectangleHelp
        // is dropped for passport, non-intelligent and rectangle detection.
        var spatialDetectorRectangleHelp = false

        /* ------ Create the different objectDetectors depending on the object configuration collection --------------- */
        intelligentDetection = false
        // Branch order matters. The passport test comes first and only looks at the first
        // identifier, so a passport listed first uses the passport detector even when every
        // configuration is intelligent.
        val objectDetector = when {
            /* If the first object identifier is the passport, then use only the passport objectDetectors */
            Document.isPassport(objectIdentifiers.first()) -> passportDetector

            /* If all of them are intelligent, then ALL features and help will be retrieved */
            objectConfigurationCollection.allIntelligent -> {
                spatialDetectorRectangleHelp = request.rectangleHelp
                intelligentDetection = true
                intelligentDetector
            }
            /* Request the non-intelligent detector. */
            else -> {
                /* If at least one of them is intelligent and the reverse side is captured, use the rectangle detector. */
                val requireRectangleFallback =
                    objectConfigurationCollection.atLeastOneIntelligent && captureSide == Side.REVERSE

                // Example: two requested documents, one of them intelligent, captured on
                // Side.REVERSE use the rectangle detector. The same pair on any other side, or a
                // set with no intelligent document, uses the non-intelligent detector.
                if (requireRectangleFallback) rectangleDetector else nonIntelligentDetector
            }
        }

        /* Copy the original settings; the rectangle helper is only kept for the intelligent detector */
        val detectionRequest = Request.Builder().copyFrom(request).rectangleHelp(spatialDetectorRectangleHelp).build()

        return objectDetector.request(detectionRequest)
    }

    /*
        ************************************************************************************************************
        ********************************************* RELEASE ******************************************************
        ************************************************************************************************************
     */
    /**
     * Methods that should be called as soon as all the detection process has been finished and the current instance of
     * this object is not going to be used anymore. This method will release all the resources that are being used
     * internally.
     *
     * @return True always
     */
    override fun finish(): Boolean {
        // Releases all four detectors, matching initialize.
        rectangleDetector.finish()
        passportDetector.finish()
        nonIntelligentDetector.finish()
        intelligentDetector.finish()
        return true
    }
}
