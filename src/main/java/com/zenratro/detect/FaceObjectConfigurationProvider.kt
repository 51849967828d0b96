package com.zenratro.detect

import com.zenratro.resource.AndroidResourcesUtil
import com.zenratro.resource.database.IBlockingResourcesDatabase

/**
 * An implementation of the ObjectConfigurationProvider interface that provides configurations for detecting faces.
 *
 * @constructor Use IBlockingResourcesDatabase param to request to manage the database resource.
 */
class FaceObjectConfigurationProvider(
    private val resourcesDatabase: IBlockingResourcesDatabase
): ObjectConfigurationProvider {

    /**
     * Returns the face detection configuration built on the frontal face cascade.
     */
    override fun get(): DetectableObjectConfiguration {
        // The cascade is reloaded from the database on every call. If it is missing,
        // IllegalArgumentException is thrown.
        val faceCascade = AndroidResourcesUtil.bytesToString(
            requireNotNull(resourcesDatabase.getCascadeBytes("haarcascade_frontalface_alt2.xml"))
        )

        // All parameters are fixed, so every call returns an equivalent configuration built from
        // the same frontal face cascade.
        return DetectableObjectConfiguration(
            cascadeFile =  faceCascade,
            cascadePath = "haarcascade_frontalface_alt2.xml",
            scale = 1.1,
            minDivisorHeight = 5.0,
            minDivisorWidth = 5.0,
            maxDivisorHeight = 1.5,
            maxDivisorWidth = 1.5,
            neighbours = 2,
            xTransformationFactor = 0.0,
            yTransformationFactor = 0.0,
            widthTransformationFactor = 1.0,
            heightTransformationFactor = 1.0
        )
    }

    /**
     * Ignores [identifier] and returns the face detection configuration.
     */
    override fun get(identifier: String): DetectableObjectConfiguration {
        // Every identifier gets the same face configuration.
        return get()
    }

    /**
     * Returns a ObjectConfigurationCollection associated with the given [identifiers].
     *
     * @param identifiers List of string objects unique identifiers for the objects.
     * @return An empty ObjectConfigurationCollection object.
     */
    override fun get(identifiers: List<String>): ObjectConfigurationCollection {
        // This always returns an empty collection whatever the identifiers are, unlike
        // get(identifier).
        return ObjectConfigurationCollection(emptyMap())
    }
}
