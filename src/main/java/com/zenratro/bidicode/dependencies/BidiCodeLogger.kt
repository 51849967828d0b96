package com.zenratro.bidicode.dependencies

/**
 * Trace of the code searches.
 */
interface BidiCodeLogger {
    fun log(message: String)
}
