package clock

/** The source of the current wall-clock time. */
interface Clock {
    fun currentTimeMillis(): Long
}
