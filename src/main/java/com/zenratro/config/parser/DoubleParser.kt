/*
 * Parses a config string to Double, turning any failure into a NumberFormatException that quotes
 * the input.
 */
package com.zenratro.config.parser

/**
 * Double String parser
 */
class DoubleParser : Parser<Double> {

    override fun parse(value: String?): Double {
        return try {
            // Null is thrown inside the try, so it ends with the same message as unparsable text.
            if (value == null)
                throw NumberFormatException(String.format("Value \"%s\" is not parsable to Double.", value))

            value.toDouble()
        } catch (exception: NumberFormatException) {
            throw NumberFormatException(String.format("Value \"%s\" is not parsable to Double.", value))
        }
    }
}
