package com.zenratro.detect

import androidx.annotation.Keep

/**
 * A DetectorException that shall be used when the expected behavior is to stop the process, as successful
 * detection or fail cases where detector must finish the entire detection process execution.
 *
 * e.g. A failure due to model or resource not found should be considered as this type of exception.
 */
@Keep
class FinishDetectorException : DetectorException {
    /**
     * This is the message-only form, for stops such as a completed detection that have no
     * underlying cause.
     */
    constructor(message: String?) : super(message)
    /**
     * This wraps the failure that ends the process and reuses its message.
     */
    constructor(failure: Throwable) : super(failure.message, failure)
}
