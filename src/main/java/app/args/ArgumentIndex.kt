package app.args

/** Positions of a download request's arguments (mode, file name, content) in the values list. */
enum class ArgumentIndex(@JvmField val index: Int) {
    FIRST(0),
    SECOND(1),
    THIRD(2)
}
