package app.download

/** One delta of an [EntryList]: the version it brings ([index]), its [revision], the file it is kept in and its size. */
class ListEntry(
    val index: Int,
    val revision: Int,
    val fileName: String,
    val priority: Int,
)
