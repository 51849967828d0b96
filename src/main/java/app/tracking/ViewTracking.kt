package app.tracking

/** Tracking of the components shown, for screens with view tracking on. */
object ViewTracking {
    @JvmField
    val tracker = ComponentTracking()
}
