package metadata

/** Positions of the three values of a session's metadata row. */
enum class MetadataIndex(@JvmField val index: Int) {
    PRIMARY(0),
    SECONDARY(1),
    TERTIARY(2)
}
