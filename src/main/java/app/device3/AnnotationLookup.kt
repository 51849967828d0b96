package app.device3

/** The kind of a reported session event. */
enum class AnnotationLookup {
    DEFAULT
}
