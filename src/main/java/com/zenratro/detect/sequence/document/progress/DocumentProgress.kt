package com.zenratro.detect.sequence.document.progress

/**
 * Progress of a document capture, between zero and its maximum.
 */
interface DocumentProgress {
    fun calculate(): Double
}
