package app.session3

/** Keys of the layout sections now open; a full rebuild clears them, a section reload drops its key. */
object OpenSections {
    @JvmField
    val sections: MutableSet<String> = HashSet()
}
