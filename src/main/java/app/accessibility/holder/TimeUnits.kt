package app.accessibility.holder

/** The units in which the push handler's delay is given; a unit is named by its label, in any case. */
enum class TimeUnits {
    MILLISECONDS,
    SECONDS,
    MINUTES;

    val label: String
        get() = name
}
