package app.startup

/** A part that starts only when it is switched on. */
interface Init {
    fun isEnabled(): Boolean
}
