package app.registry

/** Whether a component is held down by a touch or was let go. */
enum class TouchState {
    PRESSED,
    RELEASED
}
