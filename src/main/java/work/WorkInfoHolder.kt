package work

/** The key of one generation of a work: its id and the generation of its spec. */
data class WorkInfoHolder(val tag: String, val next: Int)
