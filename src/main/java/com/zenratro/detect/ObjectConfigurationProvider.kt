package com.zenratro.detect

/**
 * Gives the detection configuration of the objects a detector looks for.
 */
interface ObjectConfigurationProvider {
    /**
     * The configuration of the default object.
     */
    fun get(): DetectableObjectConfiguration

    /**
     * The configuration of the object with the given identifier.
     */
    fun get(identifier: String): DetectableObjectConfiguration

    /**
     * The configurations of the objects with the given identifiers.
     */
    fun get(identifiers: List<String>): ObjectConfigurationCollection
}
