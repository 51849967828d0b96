package transform

import app.transform.StringTransformer

/** One rule of a [TransformerRegistry]: the transformer for what the matcher's value stands for (a record kind). */
class TransformerEntry(
    @JvmField val matcher: Matcher,
    @JvmField val transformer: StringTransformer
) {
    /** The value an entry is picked by. */
    class Matcher(@JvmField val value: Any)
}
