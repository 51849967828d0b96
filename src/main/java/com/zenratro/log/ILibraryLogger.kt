package com.zenratro.log

/**
 * Log sink the detectors write their events to (tag, message).
 */
interface ILibraryLogger {
    fun log(logLevel: String, message: String)
}
