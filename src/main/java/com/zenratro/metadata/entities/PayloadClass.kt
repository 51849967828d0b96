/*
 * Payload kinds, each carrying a fixed lowercase class-name string.
 */
package com.zenratro.metadata.entities

enum class PayloadClass(val className: String) {
    AUDIO("snr"),
    BIDI_CODE("bidi-code"),
    MRZ("mrz")
}
