package com.zenratro.bidicode.dependencies

import com.zenratro.log.Log

/**
 * Writes the code search trace to the library log under the given tag.
 */
class AndroidBidiCodeLogger(private val tag: String) : BidiCodeLogger {
    override fun log(message: String) {
        Log.d(tag, message)
    }
}
