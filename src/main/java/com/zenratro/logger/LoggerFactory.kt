package com.zenratro.logger

/**
 * Creates the [Logger] that VDLogger adds to its session.
 */
interface LoggerFactory {
    fun create(): Logger
}
