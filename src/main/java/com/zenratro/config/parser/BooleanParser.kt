/*
 * Parses a config string to Boolean, accepting "yes" or "no" in any case before falling back to
 * toBoolean.
 */
package com.zenratro.config.parser

/**
 * Boolean String parser
 */
class BooleanParser : Parser<Boolean> {
    override fun parse(value: String?): Boolean {
        return if (value?.lowercase() == "yes")
            true
        else if (value?.lowercase() == "no")
            false
        else
            value?.toBoolean()
            ?: throw NumberFormatException(String.format("Value \"%s\" is not parsable to Boolean.", value))
    }
}
