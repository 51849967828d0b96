package app.params

/** Why a request's arguments were refused: the [code] of the first required argument found empty. */
enum class ParameterError(@JvmField val code: Int) {
    MISSING_FIRST(1),
    MISSING_SECOND(2),
    MISSING_THIRD(3)
}
