/*
 * Builds detection configurations for documents by looking each id up in the resources database,
 * taking the face for the side fixed at construction, and copying that face's detection parameters
 * into a DetectableObjectConfiguration. Single and batch lookups both go through
 * getConfigurationForId. When the document is not found, or it has no face for the side, the
 * result holds only the document id. Template and cascade names are resolved to bitmap and text
 * content through the database and AndroidResourcesUtil, and the capture type decides which
 * minimum divisors are used.
 */
package com.zenratro.detect

import com.zenratro.lib.entities.resources.Document
import com.zenratro.lib.entities.resources.Side
import com.zenratro.log.Log
import com.zenratro.resource.AndroidResourcesUtil
import com.zenratro.resource.database.IBlockingResourcesDatabase
import com.zenratro.vdlibraryimageprocessing.CaptureType

/**
 * An ObjectConfigurationProvider implementation that provides configurations for documents
 *
 * @constructor Use CaptureType and IBlockingResourcesDatabase objects to request the info
 * to the specific document with [type] and [resourcesDatabase] params respectively.
 */
class DocumentConfigurationProvider(
    val type: CaptureType,
    val side: Side,
    val resourcesDatabase: IBlockingResourcesDatabase
) : ObjectConfigurationProvider {
    /**
     * Maps one side of a known document to a full configuration, reading template and cascade
     * content from the database as it goes.
     */
    private fun getConfigurationForDocument(
        document: Document,
        side: Side
    ): DetectableObjectConfiguration {
        val face = document.getFaceBySide(side)

        // A missing face is not an error: it is logged as a warning and the id-only configuration
        // is returned.
        if (face == null) {
            Log.w(DocumentConfigurationProvider::class.simpleName,
                "Document ${document.id} does not have any information for the ${side.name} side, returning default.")

            return getUnknownIdDetectableObjectConfiguration(document.id)
        }

        // A face without detection parameters is treated as invalid data, and requireNotNull
        // throws IllegalArgumentException with this message.
        val configuration =  requireNotNull(face.detectionParameters) {
            "Document ${document.id}, side ${side.name} does not have any parameters."
        }

        // With VIDEO capture the minimum divisors come from the video fields, and with any other
        // type from the still fields; the maximum divisors are always 1.0.
        return DetectableObjectConfiguration(
            documentId = document.id,
            template = configuration.templateName?.let {
                // A template is only fetched when a name is set; with no name the template stays
                // null.
                AndroidResourcesUtil.bytesToBitmap(resourcesDatabase.getTemplateBytes(it))
            },
            cascadeFile = configuration.cascadeName?.let {
                // cascadeFile holds the cascade's content, while cascadePath below keeps only its
                // name.
                AndroidResourcesUtil.bytesToString(resourcesDatabase.getCascadeBytes(it))
            },
            cascadePath = configuration.cascadeName,
            pyramidRange = configuration.pyramidRange,
            pyramidFactor = configuration.pyramidFactor,
            isGray = configuration.isGray,
            roiFactor = configuration.roiFactor,
            minimumFactor = configuration.minFactorImgTemplate,
            thresholdArea = configuration.thresholdArea,
            previousMargin = configuration.prevMargin,
            rectangles = configuration.rectangles,
            scale = configuration.scale,
            minDivisorHeight = if (type == CaptureType.VIDEO) configuration.minDivisorHeightVideo
                               else configuration.minDivisorHeight,
            minDivisorWidth = if (type == CaptureType.VIDEO) configuration.minDivisorWidthVideo
                              else configuration.minDivisorWidth,
            maxDivisorHeight = 1.0,
            maxDivisorWidth = 1.0,
            neighbours = configuration.neighbours,
            minScore = configuration.minScore,
            xTransformationFactor = configuration.xTransformFactorXml,
            yTransformationFactor = configuration.yTransformFactorXml,
            widthTransformationFactor = configuration.widthTransformFactorXml,
            heightTransformationFactor = configuration.heightTransformFactorXml,
            xTemplateTransformationFactor = configuration.xTransformFactorTemplate,
            yTemplateTransformationFactor = configuration.yTransformFactorTemplate,
            widthTemplateTransformationFactor = configuration.widthTransformFactorTemplate,
            heightTemplateTransformationFactor = configuration.heightTransformFactorTemplate
        )
    }

    /**
     * Resolves one id to a configuration, using the id-only result when the database has no such
     * document.
     */
    private fun getConfigurationForId(
        documentId: String,
        side: Side
    ): DetectableObjectConfiguration {
        // Each call does its own database lookup, so repeated ids are fetched again.
        val document = resourcesDatabase.getDocumentById(documentId)

        if (document != null) {
            getConfigurationForDocument(document, side)?.let {
                return it
            }
        }

        // Reached only when the document lookup returned null.
        return getUnknownIdDetectableObjectConfiguration(documentId)
    }

    /**
     * Sets documentId only; every other field keeps its DetectableObjectConfiguration default.
     */
    private fun getUnknownIdDetectableObjectConfiguration(documentId: String): DetectableObjectConfiguration {
        return DetectableObjectConfiguration(
            documentId = documentId
        )
    }

    /**
     * Should not be used for this class.
     */
    override fun get(): DetectableObjectConfiguration {
        TODO()
    }

    /**
     * Returns the DetectableObjectConfiguration associated with the given [identifier].
     *
     * @param identifier A unique identifier for the object that helps for getting it's
     *                   configuration.
     * @return A DetectableObjectConfiguration object containing the configuration.
     */
    override fun get(identifier: String):
            DetectableObjectConfiguration {

        // Always uses the side given at construction, so one provider serves one side of a
        // document.
        return getConfigurationForId(identifier, side)
    }

    /**
     * Returns a collection of DetectableObjectConfiguration associated with the given [identifiers]
     *
     * @param identifiers List of strings unique identifiers for the objects.
     *
     * @return A collection containing all given ids with their assigned DetectableObjectConfiguration
     */
    override fun get(identifiers: List<String>): ObjectConfigurationCollection {
        // associateWith keys results by id in first-seen order: an empty list gives an empty map,
        // and a repeated id is looked up again but kept as a single entry.
        return identifiers.associateWith { id ->
            getConfigurationForId(id, side)
        }.let {
            ObjectConfigurationCollection(it)
        }
    }
}
