package app.steps

/** The kind of record a [FixedRecord] is; it picks the record's kind code and the transformer of its body. */
enum class RecordKind {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
