package com.zenratro.config

/**
 * Thrown when a configuration value is not a color.
 */
class IllegalColorValueException(val value: String?, cause: Throwable? = null) :
    Exception(String.format("Value \"%s\" is not a valid color.", value), cause)
