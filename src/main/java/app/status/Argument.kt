package app.status

/** A status that is shown unless it is [NONE] or [HIDDEN] (ConnectivityHelper.isVisibleStatus). */
enum class Argument {
    NONE,
    HIDDEN
}
