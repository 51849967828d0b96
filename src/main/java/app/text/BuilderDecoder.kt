package app.text

import java.util.Random

/**
 * Hidden-string helper: appends the text it is given and the value to the builder; returns a seed, a non-zero int
 * that callers divide by.
 */
object BuilderDecoder {
    @JvmStatic
    fun appendAndSeed(key: Int, step: Int, value: Int, text: String, builder: StringBuilder): Int {
        builder.append(text).append(value)
        return Random().nextInt(75) + 1
    }
}
