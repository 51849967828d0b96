package app.device3

/** A session event: its kind, the session, and the application it belongs to. */
data class Envelope(
    val app_key: AnnotationLookup,
    val event_data: EventPayload,
    val install_id: String
)
