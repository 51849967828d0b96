package app.lookup

/** Outcome of scheduling or cancelling local push notifications. */
enum class PushResultCodes(val code: Int) {
    OK(0),
    EMPTY(1),
    INVALID_ID(2),
    ALREADY_RUNNING(3),
    LAUNCH_FAILED(4),
    FAILURE(5)
}
