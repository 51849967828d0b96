package app.params

/** Positions of an NFC scan's arguments (poll interval, then waiting time) in the values list. */
enum class ParamIndex(@JvmField val index: Int) {
    POLL_INTERVAL(0),
    WAIT_TIME(1)
}
