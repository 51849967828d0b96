package com.zenratro.logger

/**
 * Thrown when VDLogger cannot add a logger.
 */
class VDLoggerException(message: String?) : Exception(message)
