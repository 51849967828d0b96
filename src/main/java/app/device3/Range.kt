package app.device3

/** How far one data source's collection is known: not yet known, source absent, collecting, or not collecting. */
enum class Range {
    DEFAULT,
    MISSING,
    VALID,
    INVALID
}
