package app.keys

import java.util.Random

/** Hidden-string seed: a non-zero int that callers divide by. */
object KeySource {
    @JvmStatic
    fun current(): Int = Random().nextInt(75) + 1
}
