/*
 * Parses a config string to Long, reporting any failure as a NumberFormatException quoting the
 * input.
 */
package com.zenratro.config.parser

/**
 * Long String parser
 */
class LongParser : Parser<Long> {

    override fun parse(value: String?): Long {
        return try {
            if (value == null)
                throw NumberFormatException(String.format("Value \"%s\" is not parsable to Long.", value))

            // Decimals or values beyond Long range fail here and reach the catch, like null.
            value.toLong()
        } catch (exception: NumberFormatException) {
            throw NumberFormatException(String.format("Value \"%s\" is not parsable to Long.", value))
        }
    }
}
