package app.device3

/** Delivers a session event to the event log. */
interface SessionMessage {
    fun send(envelope: Envelope)
}
