package transform

/** The transformers of the record bodies, one entry per record kind; the first entry that matches is used. */
class TransformerRegistry(@JvmField val entries: List<TransformerEntry>)
