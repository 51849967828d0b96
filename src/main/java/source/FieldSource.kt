package source

import app.steps.RecordKind

/** What a [app.steps.FixedRecord] is built for: it tells the kind of record. */
interface FieldSource {
    fun resolve(): RecordKind
}
