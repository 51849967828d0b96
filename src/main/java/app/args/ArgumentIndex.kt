package app.args

/** Positions of a request's arguments in the values list. */
enum class ArgumentIndex(@JvmField val index: Int) {
    FIRST(0),
    SECOND(1),
    THIRD(2),
    FOURTH(3),
    FIFTH(4),
    SIXTH(5),
    SEVENTH(6)
}
