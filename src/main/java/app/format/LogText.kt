package app.format

import java.util.Random

/**
 * Hidden-string helper of the log messages: appends the text it is given (blanked at the call sites) and the value
 * to the builder, and hands back a seed, a non-zero int that callers divide by.
 */
object LogText {

    @JvmStatic
    fun appendDecoded(key: Int, text: String, value: Any?, builder: StringBuilder): Int {
        builder.append(text).append(value)
        return Random().nextInt(75) + 1
    }
}
