package com.zenratro.util

/**
 * Source of the current time, in milliseconds.
 */
interface TimeProvider {
    fun getTimeInMillis(): Long
}
