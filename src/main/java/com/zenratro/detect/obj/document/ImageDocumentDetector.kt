package com.zenratro.detect.obj.document

import com.zenratro.detect.DetectableObjectConfiguration
import com.zenratro.detect.ObjectConfigurationCollection
import com.zenratro.detect.Request
import com.zenratro.detect.obj.ObjectDetector
import com.zenratro.detect.spatial.SpatialDetectionResult
import com.zenratro.detect.spatial.SpatialObjectDetector
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory
import com.zenratro.lib.entities.resources.Document

/**
 * [ObjectDetector] implementation that will detect a specific document from an image and conditioned to the
 * [DetectableObjectConfiguration] of the requested object. This class extends from [ObjectDetector]
 * and all the knowledge about how to detect an object is delegated to [SpatialObjectDetector] implementations.
 *
 * @param configurationCollection The [ObjectConfigurationCollection] that contains all the supported object
 * configurations. It is used to decide what detector should be used when a request is made.
 * @param spatialObjectDetectorFactory The [SpatialObjectDetectorFactory] implementation that's used to get the correct
 * [SpatialObjectDetector].
 *
 * @property cascadeDetectorMap A mapping between object identifiers and [SpatialObjectDetectors][SpatialObjectDetector]
 * instances, that will be used for detecting the associated object when cascade objectDetectors are required.
 * @property templateDetectorMap A mapping between object identifiers and [SpatialObjectDetectors][SpatialObjectDetector]
 * instances, that will be used for detecting the associated object when template objectDetectors are required.
 * @property passportDetector The [SpatialObjectDetector] that will be used when the object identifier associated to the
 * given [Request] is from a passport.
 */
@Suppress("MemberVisibilityCanBePrivate")
internal class ImageDocumentDetector internal constructor(
    val configurationCollection: ObjectConfigurationCollection,
    val spatialObjectDetectorFactory: SpatialObjectDetectorFactory
) : ObjectDetector<SpatialDetectionResult> {

    /* Cascade objectDetectors mapping. All the objectDetectors are lazily created the first time that requests are made.
       If no requests of a given type (cascade, template, etc.) are made, then no related object detector is created. */
    private val cascadeDetectorMap = mutableMapOf<String, SpatialObjectDetector>()
    /* Template objectDetectors mapping. All the objectDetectors are lazily created the first time that requests are made.
       If no requests of a given type (cascade, template, etc.) are made, then no related object detector is created. */
    private val templateDetectorMap = mutableMapOf<String, SpatialObjectDetector>()
    /* Cache a single instance of a passport detector, used for every passport request. */
    private val passportDetector =
        spatialObjectDetectorFactory.createPassportSpatialObjectDetector(null, null)
    /* Cache a single instance of a rectangle object detector, used as the fallback detector. */
    private val rectangleDetector =
        spatialObjectDetectorFactory.createRectangleSpatialObjectDetector(null, null)

    /**
     * Initializes the detection engine and any "dependant" object factory that should be initialized. To release all
     * the resources that should be released you must call [finish].
     *
     * @see finish
     */
    override fun initialize(): Boolean {
        /* Initialize all internal objectDetectors */
        rectangleDetector.initialize()
        // Only the two eagerly created detectors are started here. Cascade and template detectors
        // are initialized when they are first created.
        passportDetector.initialize()
        return true
    }

    /*
        ** OBJECT DETECTION **
     */
    /**
     * Sends a detection request with the given parameters. For the current implementation, if a document is going to be
     * detected, then, it will create and perform the whole detection process transparently, hiding all the
     * implementation specifics from the caller
     *
     * @param request The detection request to be processed. This object contains all
     * the information needed to process the request. See the documentation of the [Request.Builder] for
     * more information.
     *
     * @return [SpatialDetectionResult] of the detector chosen for the first requested object identifier.
     *
     * @see SpatialDetectionResult
     */
    override fun request(request: Request): SpatialDetectionResult {
        // Only the first identifier chooses the detector. Any further identifiers in the request
        // are not consulted here.
        val id = request.objectIdentifierCollection.elements.first()
        // Null when the identifier has no registered configuration, which routes the request to
        // the rectangle fallback below.
        val configuration = configurationCollection.configurations[id]
        // The copy is passed unchanged to whichever detector is chosen. No setting is overridden
        // here.
        val detectionRequest = Request.Builder().copyFrom(request).build()

        // Branch order matters. A missing configuration is checked before the passport test, so a
        // passport identifier with no registered configuration goes to the rectangle detector, not
        // the passport detector.
        return when {
            /* If no configuration was found, then return the result of rectangleDetection */
            configuration == null -> rectangleDetector.request(detectionRequest)

            /* If it's a passport, perform the SDK passport detection */
            Document.isPassport(id) -> passportDetector.request(detectionRequest)

            else -> {
                var result: SpatialDetectionResult? = null

                // A non-intelligent configuration skips both cascade and template detection and
                // goes straight to the rectangle fallback, whatever its capability flags say.
                if (configuration.isIntelligent()) {
                    /* Only perform cascade detection when the internal configuration allows it. */
                    if (configuration.cascadeDetectionCapable) {
                        // A null result from the cascade detector counts as "not detected" and
                        // lets the template detector try next.
                        result = getCascadeSpatialObjectDetector(id, configuration).request(detectionRequest)
                    }

                    /* Only perform template detection when the cascade one wasn't able to and also the internal
                       configuration allows it. */
                    if (result == null && configuration.templateDetectionCapable) {
                        // Also reached when the configuration is not cascade capable, so template
                        // detection can run on its own.
                        result = getTemplateSpatialObjectDetector(id, configuration).request(detectionRequest)
                    }
                }

                /* Fallback to normal rectangle detection if no other objectDetectors were able to work. */
                result ?: rectangleDetector.request(detectionRequest)
            }
        }
    }

    /**
     * Returns a [SpatialObjectDetector] that will perform a cascade detection when being called to
     * [SpatialObjectDetector.request]
     *
     * If the given object identifier is not registered, then a call to [createCascadeSpatialObjectDetector] will be
     * performed in order to create a new [SpatialObjectDetector] instance.
     *
     * @param objectIdentifier A specific object identifier (ID, passport, document, etc.).
     * @param configuration The [DetectableObjectConfiguration] associated to the object identifier.
     *
     * @return A [SpatialObjectDetector] instance that's ready to use.
     */
    fun getCascadeSpatialObjectDetector(
        objectIdentifier: String,
        configuration: DetectableObjectConfiguration
    ): SpatialObjectDetector {
        // Detectors are created on first use and cached per identifier. Later calls for the same
        // identifier reuse the cached instance and ignore the configuration passed in.
        if (!cascadeDetectorMap.containsKey(objectIdentifier)) {
            createCascadeSpatialObjectDetector(objectIdentifier, configuration)
        }

        // The create call above stores an entry for this identifier, so this only throws
        // IllegalArgumentException if that method stops storing one.
        return requireNotNull(cascadeDetectorMap[objectIdentifier])
    }

    /**
     * Returns a [SpatialObjectDetector] that will perform a template detection when being called
     * to [SpatialObjectDetector.request]
     *
     * If the given object identifier is not registered, then a call to [createTemplateSpatialObjectDetector] will be
     * performed in order to create a new [SpatialObjectDetector] instance.
     *
     * @param objectIdentifier A specific object identifier (ID, passport, document, etc.).
     * @param configuration The [DetectableObjectConfiguration] associated to the object identifier.
     *
     * @return A [SpatialObjectDetector] instance that's ready to use.
     */
    fun getTemplateSpatialObjectDetector(
        objectIdentifier: String,
        configuration: DetectableObjectConfiguration
    ): SpatialObjectDetector {
        if (!templateDetectorMap.containsKey(objectIdentifier)) {
            createTemplateSpatialObjectDetector(objectIdentifier, configuration)
        }

        // Same rule as the cascade map: the first configuration seen for an identifier decides its
        // template detector.
        return requireNotNull(templateDetectorMap[objectIdentifier])
    }

    /**
     * Creates a cascade spatial detector for a given object identifier.
     *
     * Note that all the new and created objectDetectors have already called to [SpatialObjectDetector.initialize].
     *
     * @param objectIdentifier The identifier associated to the object to detect.
     * @param configuration The [DetectableObjectConfiguration] associated to the object identifier.
     */
    fun createCascadeSpatialObjectDetector(
        objectIdentifier: String,
        configuration: DetectableObjectConfiguration
    ) {
        val spatialObjectDetector =
            spatialObjectDetectorFactory.createCascadeSpatialObjectDetector(null, configuration)
        // Initialized before it is cached, so every detector taken from the map is ready to use.
        // The result of initialize is not checked.
        spatialObjectDetector.initialize()

        cascadeDetectorMap[objectIdentifier] = spatialObjectDetector
    }

    /**
     * Creates a template spatial detector for a given object identifier. It is used as a fallback when the cascade
     * detection gives no result.
     *
     * Note that all the new and created objectDetectors have already called to [SpatialObjectDetector.initialize].
     *
     * @param objectIdentifier The identifier associated to the object to detect.
     * @param configuration The internal object configuration which will help to know how to create a valid spatial
     * detector for the given object.
     */
    fun createTemplateSpatialObjectDetector(
        objectIdentifier: String,
        configuration: DetectableObjectConfiguration
    ) {
        val spatialObjectDetector =
            spatialObjectDetectorFactory.createTemplateSpatialObjectDetector(null, configuration)
        spatialObjectDetector.initialize()

        templateDetectorMap[objectIdentifier] = spatialObjectDetector
    }

    /*
        ************************************************************************************************************
        ********************************************* RELEASE ******************************************************
        ************************************************************************************************************
     */
    /**
     * Methods that should be called as soon as all the detection process has been finished and the current instance of
     * this object is not going to be used anymore. This method will release the cascade and template
     * [SpatialObjectDetector] instances, all the resources that are being used internally, etc.
     *
     * @return True always.
     */
    override fun finish(): Boolean {
        /* Finish all objectDetectors */
        rectangleDetector.finish()
        passportDetector.finish()
        // Releases every cached detector created so far. Identifiers that were never requested
        // have no detector to release.
        cascadeDetectorMap.forEach { it.value.finish() }
        templateDetectorMap.forEach { it.value.finish() }

        return true
    }

    /**
     * Reports false regardless of which detector handled the last request.
     */
    override fun isIntelligent(): Boolean = false
}
