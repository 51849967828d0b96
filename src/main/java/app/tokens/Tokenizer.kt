package app.tokens

import java.util.Vector

/** A text and the delimiter it is split at; [tokens] holds the parts once split, [next] hands them out in order. */
class Tokenizer(@JvmField val source: String?, @JvmField val delimiter: Char) {
    @JvmField
    var tokens: Vector<String>? = null

    private var position = 0

    fun next(): String = tokens!!.elementAt(position++)
}
