package app.ui5

/**
 * The listener that PaymentFlow reports to: the sync listener callbacks plus onReset, called when the
 * controller is already initialized and the screen only needs to come back.
 */
interface ImageCallback : ListenerCallbacks {
    fun onReset()
}
