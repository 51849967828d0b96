/*
 * Enumerates the detection approaches available, with NONE meaning no detection.
 */
package com.zenratro.detect

enum class DetectionMode {
    NONE,
    XML,
    TEMPLATE,
    PASSPORT,
    RECTANGLE
}
