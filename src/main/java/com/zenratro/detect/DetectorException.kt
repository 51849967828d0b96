/*
 * Common base for detection errors, built from a message alone or a message with its cause.
 */
package com.zenratro.detect

import androidx.annotation.Keep

@Keep
open class DetectorException : Exception {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable) : super(message, cause)
}
