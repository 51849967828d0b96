package app.download

import kotlin.math.max

class EntryList(
  val maxIndex: Int,
  val index: Int,
  val name: String,
  val size: Int,
  val label: String,
  val entries: List<ListEntry>,
  val enabled: Boolean,
  val active: Boolean,
) {
  // Keeps the entries above the given index and up to maxIndex that carry the highest revision for their index.
  fun filterEntries(integer: Int?): ArrayList<ListEntry> {
    if (integer == null) return ArrayList()

    return ArrayList(entries.filter {
      it.index > integer && it.index <= maxIndex && it.revision == entries
        .filter { e -> e.index == it.index }
        .fold(-1) { acc, other -> max(acc, other.revision) }
    })
  }
}
