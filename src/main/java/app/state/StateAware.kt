package app.state

/** A component that redraws itself when it is put in another state. */
interface StateAware {
    fun onStateChanged()
}
