/*
 * Parses a config string to Int, reporting any failure as a NumberFormatException quoting the
 * input.
 */
package com.zenratro.config.parser

/**
 * Int String parser
 */
class IntParser : Parser<Int> {

    override fun parse(value: String?): Int {
        return try {
            if (value == null)
                throw NumberFormatException(String.format("Value \"%s\" is not parsable to Int.", value))

            // Text like "3.5" or "3000000000", which exceeds Int range, fails here and is rethrown
            // by the catch.
            value.toInt()
        } catch (exception: NumberFormatException) {
            throw NumberFormatException(String.format("Value \"%s\" is not parsable to Int.", value))
        }
    }
}
