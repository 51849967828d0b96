/*
 * Maps a config string to a DisplayOrientation, matching "landscape" or "portrait" regardless of
 * case.
 */
package com.zenratro.config.parser

import com.zenratro.config.InvalidDisplayOrientationException
import com.zenratro.display.DisplayOrientation

/**
 * DisplayOrientation String parser
 */
class DisplayOrientationParser : Parser<DisplayOrientation> {

    override fun parse(value: String?): DisplayOrientation {
        // Lowercasing lets "Portrait" match; null and every other text fall to the else branch,
        // which throws with the raw value.
        return when (value?.lowercase()) {
            "landscape" -> {
                DisplayOrientation.LANDSCAPE
            }
            "portrait" -> {
                DisplayOrientation.PORTRAIT
            }
            else -> {
                throw InvalidDisplayOrientationException(value)
            }
        }
    }
}
