package app.jalvolia.capture

/**
 * How a face scan session is identified: with a random identifier, with the identifier the caller gives,
 * or as the liveness check that the load flow starts. Its name is the last part of the audit endpoint.
 */
enum class ConnectionMode {
    ANONYMOUS,
    IDENTIFIED,
    LOAD
}
