package app.events4

/** Positions of the values that the screen engine hands to the liveness read handler (ReadHandler.measure). */
enum class ImageCallback {
    NAME,
    EXTRA,
    COUNT,
    TIMEOUT,
    LABEL
}
