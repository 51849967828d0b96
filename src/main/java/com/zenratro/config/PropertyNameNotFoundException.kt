package com.zenratro.config

/**
 * Thrown when a configuration has no property with the requested name.
 */
class PropertyNameNotFoundException(val propertyName: String?) :
    Exception(String.format("Property \"%s\" not found.", propertyName))
