package com.zenratro.ui

/**
 * The current mode of positioning to use when building a position for a UI component.
 */
enum class Positioning {
    /**
     * ABSOLUTE shifts positions by half the gap between parent and container.
     */
    ABSOLUTE, RELATIVE
}
