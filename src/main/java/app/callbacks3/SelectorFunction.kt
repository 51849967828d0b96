/*
 * Wraps two behaviours behind one function type, picked by selector at each call.
 */
package app.callbacks3

class SelectorFunction(
    val selector: kotlin.Int,
) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {
    override operator fun invoke(p1: kotlin.Any?): kotlin.Any? =
        when (selector) {
            0 -> {
                // Throws unless p1 is a List; the value itself is discarded.
                p1 as kotlin.collections.List<*>
                kotlin.Unit
            }

            else -> (p1 as kotlin.Char).isWhitespace()
        }
}
