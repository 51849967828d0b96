package work

/** A unit of scheduled work as its trackers key it: [tag] is the work's id, [next] the generation of its spec. */
interface WorkRecord {
    val tag: String
    val next: Int
}
