/*
 * Names the two display orientations, landscape and portrait.
 */
package com.zenratro.display

enum class DisplayOrientation {
    LANDSCAPE,
    PORTRAIT
}
