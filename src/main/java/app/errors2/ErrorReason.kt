package app.errors2

/** Why the app's state does not allow a step (the reason an InvalidStateException carries). */
enum class ErrorReason {
    MISSING_CONTEXT,
    NOT_INITIALIZED,
    INSTALL_ID_NOT_AVAILABLE
}
