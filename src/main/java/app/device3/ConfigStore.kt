package app.device3

/** Reports a session's start. */
interface ConfigStore {
    fun send(event: EventStats)
}
