package app.request

/** Error codes a file pick reports through its error callback. */
enum class ActionLookup(@JvmField val value: Int) {
    SIZE_EXCEEDED(1)
}
