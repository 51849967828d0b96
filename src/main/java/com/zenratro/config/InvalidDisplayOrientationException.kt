package com.zenratro.config

/**
 * Thrown when a configuration value is not a display orientation.
 */
class InvalidDisplayOrientationException(val value: String?) :
    Exception(String.format("Value \"%s\" is not a valid display orientation.", value))
