/*
 * Parses a config string to Float, reporting any failure as a NumberFormatException that quotes
 * the input.
 */
package com.zenratro.config.parser

/**
 * Float String parser
 */
class FloatParser : Parser<Float> {
    override fun parse(value: String?): Float {
        return try {
            // Throwing inside the try routes null through the same catch and message as bad text.
            if (value == null)
                throw NumberFormatException(String.format("Value \"%s\" is not parsable to Float.", value))

            value.toFloat()
        } catch (exception: NumberFormatException) {
            throw NumberFormatException(String.format("Value \"%s\" is not parsable to Float.", value))
        }
    }
}
