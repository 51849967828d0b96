package formatting

import java.util.Random

/**
 * Hidden-string helper: appends the text it is given and [value] to [builder], and hands back a seed for the
 * callers' guard expressions (a random int from 1 to 75).
 */
object ErrorFormatter {
    @JvmStatic
    fun appendDecoded(key: Int, step: Int, text: String, value: String?, builder: StringBuilder): Int {
        builder.append(text).append(value)
        return Random().nextInt(75) + 1
    }
}
