package app.request

/** Error codes a file pick reports through its error callback. */
enum class ActionLookup(@JvmField val value: Int) {
    SIZE_EXCEEDED(1),
    /** The pick's arguments are missing, or the picker could not be opened. */
    CONFIGURATION_ERROR(2),
    /** The app may not read the shared storage. */
    PERMISSION_DENIED(3)
}
