package com.zenratro.config.parser

/**
 * Parses the text value of a configuration property into a [T].
 */
interface Parser<T> {
    fun parse(value: String?): T
}
