package app.events

/** Why a flow step was refused, reported to the caller's failure callback as its [code]. */
enum class UiEvent(@JvmField val code: Int) {
    INVALID_FIELD(4),
    FAILURE(5)
}
