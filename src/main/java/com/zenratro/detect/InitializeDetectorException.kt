/*
 * Signals a failed detector setup, built from a message or a wrapped cause.
 */
package com.zenratro.detect

import androidx.annotation.Keep

@Keep
class InitializeDetectorException : DetectorException {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause.message, cause)
}
