package app.callbacks

/**
 * Hands [value] to [callback] on the thread that runs it.
 */
class CallbackRunnable(val callback: (Any?) -> Unit, val value: Any?, val kind: Int) : Runnable {
    override fun run() {
        callback.invoke(value)
    }
}
