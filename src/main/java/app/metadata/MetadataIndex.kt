package app.metadata

/** Positions in a picked file's metadata list: extension, path and file name. */
enum class MetadataIndex(@JvmField val value: Int) {
    EXTENSION(0),
    PATH(1),
    NAME(2)
}
