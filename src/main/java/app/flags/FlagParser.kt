package app.flags

import com.zenratro.config.parser.BooleanParser

/** Reads the panel flags given as configuration values. */
object FlagParser {

    /** Whether a panel is shown over the whole screen instead of in its parent: a yes/no or true/false value. */
    @JvmStatic
    fun isFullscreen(value: String?): Boolean =
        value != null && runCatching { BooleanParser().parse(value.trim()) }.getOrDefault(false)
}
