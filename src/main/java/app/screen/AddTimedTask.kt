package app.screen

/** A component told when the data it shows has changed, so that it refreshes; containers pass it on. */
interface AddTimedTask {
    fun notifyChildren()
}
