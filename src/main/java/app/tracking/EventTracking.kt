package app.tracking

/** Tracking of the events (clicks) of components whose screen has event tracking on. */
object EventTracking {
    @JvmField
    val tracker = ComponentTracking()
}
