package com.zenratro.detect

import androidx.annotation.Keep

/**
 * Exceptions that came from an invalid statement on the correct behavior for detection or
 * recognition nus be use as fast and not general as possible.
 * e.g. IllegalArgumentException
 */
@Keep
class DetectionRequestException  : DetectorException {
    constructor(message: String?) : super(message)
    /**
     * This wraps another throwable and reuses that throwable's message as its own.
     */
    constructor(failure: Throwable) : super(failure.message, failure)
}
