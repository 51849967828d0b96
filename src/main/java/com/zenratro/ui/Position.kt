package com.zenratro.ui

/**
 * The position of a UI component within its container.
 */
enum class Position {
    /**
     * Each value selects one Composer position method inside CloseButtonBuilder.build.
     */
    CENTERED, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
