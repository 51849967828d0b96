package app.builder

import java.util.Random

/**
 * Hidden-string helper: appends the text it is given and the value to the builder; returns a seed, a non-zero int
 * that callers divide by.
 */
object SeededAppender {
    @JvmStatic
    fun appendWithSeed(key: Int, text: String, value: Any?, builder: StringBuilder): Int {
        builder.append(text).append(value)
        return Random().nextInt(75) + 1
    }
}
